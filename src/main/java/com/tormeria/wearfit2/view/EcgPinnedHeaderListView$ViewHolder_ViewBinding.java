/*
 * Binds the ten views of one ECG history row onto the fields of an
 * EcgPinnedHeaderListView.ViewHolder, and later clears them. The constructor finds each view by id
 * inside the inflated row and stores it in the holder. unbind nulls those same fields and the
 * stored target, so each binding can be unbound only once.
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

public class EcgPinnedHeaderListView$ViewHolder_ViewBinding implements Unbinder {
  private EcgPinnedHeaderListView.ViewHolder target;

  public EcgPinnedHeaderListView$ViewHolder_ViewBinding(EcgPinnedHeaderListView.ViewHolder target,
      View source) {
    // The holder is kept so unbind can reach the same fields later; a null target is what marks
    // the binding as cleared.
    this.target = target;

    // Each lookup throws if source has no view with that id or if the view is not of the given
    // class, and the quoted field name goes into that error message.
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
    EcgPinnedHeaderListView.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
