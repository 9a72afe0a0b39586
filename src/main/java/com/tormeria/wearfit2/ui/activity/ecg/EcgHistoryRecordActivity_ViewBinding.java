/*
 * Connects the top bar, pinned-header list and swipe-refresh layout of an ECG history activity to
 * its fields, then nulls them on unbind. Lookups fail fast with an exception naming the field when
 * an id is missing or has the wrong type.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.EcgPinnedHeaderListView;

public class EcgHistoryRecordActivity_ViewBinding implements Unbinder {
    private EcgHistoryRecordActivity target;

    public EcgHistoryRecordActivity_ViewBinding(EcgHistoryRecordActivity target) {
        // Delegates with the decor view, so all three ids are searched across the entire window.
        this(target, target.getWindow().getDecorView());
    }

    public EcgHistoryRecordActivity_ViewBinding(EcgHistoryRecordActivity target, View source) {
        this.target = target;

        target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", EcgPinnedHeaderListView.class);
        target.mSwip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'mSwip'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        EcgHistoryRecordActivity target = this.target;
        // A null target means unbind already ran; bindings can be cleared only once per instance.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTopBar = null;
        target.lv = null;
        target.mSwip = null;
    }
}
