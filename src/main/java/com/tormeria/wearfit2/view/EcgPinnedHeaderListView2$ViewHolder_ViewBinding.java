/*
 * Fills the row holder's ten view fields from views found by id under a row's root view, and
 * clears them again on unbind. The constructor looks up each id and casts the view to the field's
 * type. The quoted field name is what the binding library reports if a lookup fails. unbind may be
 * called only once per binding, because it clears the saved target and then refuses a second call.
 */
package com.tormeria.wearfit2.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircleView;

public class EcgPinnedHeaderListView2$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled; set to null by unbind so that a repeated call can
     * be detected.
     */
    private EcgPinnedHeaderListView2.ViewHolder target;

    public EcgPinnedHeaderListView2$ViewHolder_ViewBinding(EcgPinnedHeaderListView2.ViewHolder target, View source) {
        this.target = target;

        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvEcgState = Utils.findRequiredViewAsType(source, R.id.tv_ecg_state, "field 'mTvEcgState'", TextView.class);
        target.mTvEcgValue = Utils.findRequiredViewAsType(source, R.id.tv_ecg_value, "field 'mTvEcgValue'", TextView.class);
        target.mLlEcg = Utils.findRequiredViewAsType(source, R.id.ll_ecg, "field 'mLlEcg'", LinearLayout.class);
        target.mCvEcgRange = Utils.findRequiredViewAsType(source, R.id.cv_ecg_range, "field 'mCvEcgRange'", CircleView.class);
        target.mTvEcgRange = Utils.findRequiredViewAsType(source, R.id.tv_ecg_range, "field 'mTvEcgRange'", TextView.class);
        target.mRlEcg = Utils.findRequiredViewAsType(source, R.id.rl_ecg, "field 'mRlEcg'", RelativeLayout.class);
        target.mCvRhythmValue = Utils.findRequiredViewAsType(source, R.id.cv_rhythm_value, "field 'mCvRhythmValue'", CircleView.class);
        target.mTvRhythmRange = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_range, "field 'mTvRhythmRange'", TextView.class);
    }

    @Override
    public void unbind() {
        EcgPinnedHeaderListView2.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the row's views.
        target.mTvDate = null;
        target.mTvTime = null;
        target.mTvEcgState = null;
        target.mTvEcgValue = null;
        target.mLlEcg = null;
        target.mCvEcgRange = null;
        target.mTvEcgRange = null;
        target.mRlEcg = null;
        target.mCvRhythmValue = null;
        target.mTvRhythmRange = null;
    }
}
