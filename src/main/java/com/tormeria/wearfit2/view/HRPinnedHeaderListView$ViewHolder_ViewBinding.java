/*
 * Binds the five TextView fields of the list's row holder to views found by id inside a row, and
 * clears them on unbind; since the stored target is nulled first, a second unbind throws.
 */
package com.tormeria.wearfit2.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class HRPinnedHeaderListView$ViewHolder_ViewBinding implements Unbinder {
  private HRPinnedHeaderListView.ViewHolder target;

  public HRPinnedHeaderListView$ViewHolder_ViewBinding(HRPinnedHeaderListView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // and the quoted field name appears in that error.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mItemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'mItemFatigueData'", TextView.class);
    target.mItemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'mItemFatigueTime'", TextView.class);
    target.mTvBoValue = Utils.findRequiredViewAsType(source, R.id.tv_bo_value, "field 'mTvBoValue'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    HRPinnedHeaderListView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mItemFatigueData = null;
    target.mItemFatigueTime = null;
    target.mTvBoValue = null;
    target.mTvUnit = null;
  }
}
