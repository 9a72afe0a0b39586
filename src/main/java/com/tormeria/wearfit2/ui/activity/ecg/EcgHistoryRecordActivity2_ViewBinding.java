/*
 * Fills three view fields of an ECG history activity from a root view and clears them again,
 * following ButterKnife's Unbinder contract. Each lookup is required, so the layout must already
 * contain these ids when a constructor runs.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.EcgPinnedHeaderListView2;

public class EcgHistoryRecordActivity2_ViewBinding implements Unbinder {
    private EcgHistoryRecordActivity2 target;

    public EcgHistoryRecordActivity2_ViewBinding(EcgHistoryRecordActivity2 target) {
        // Uses the whole window as the search root, so the activity's content view must be set
        // first.
        this(target, target.getWindow().getDecorView());
    }

    public EcgHistoryRecordActivity2_ViewBinding(EcgHistoryRecordActivity2 target, View source) {
        this.target = target;

        target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv2, "field 'lv'", EcgPinnedHeaderListView2.class);
        target.mSwip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'mSwip'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EcgHistoryRecordActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes any second unbind call fail with the
        // exception above.
        this.target = null;

        target.mCommonTopBar = null;
        target.lv = null;
        target.mSwip = null;
    }
}
