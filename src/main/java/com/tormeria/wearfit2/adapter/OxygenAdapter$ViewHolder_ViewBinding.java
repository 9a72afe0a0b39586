/*
 * Binds the four TextViews of an OxygenAdapter.ViewHolder to views looked up by id in a row layout
 * when constructed, and nulls those fields again on unbind.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class OxygenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OxygenAdapter.ViewHolder target;

  public OxygenAdapter$ViewHolder_ViewBinding(OxygenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to TextView. The quoted text names the
    // field in the error raised when the layout lacks that id, so a mismatched layout fails as
    // soon as the holder is built.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mItemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'mItemFatigueData'", TextView.class);
    target.mItemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'mItemFatigueTime'", TextView.class);
    target.mTvBoValue = Utils.findRequiredViewAsType(source, R.id.tv_bo_value, "field 'mTvBoValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OxygenAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mItemFatigueData = null;
    target.mItemFatigueTime = null;
    target.mTvBoValue = null;
  }
}
