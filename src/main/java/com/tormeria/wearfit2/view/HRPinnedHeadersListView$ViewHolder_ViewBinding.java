/*
 * Connects one list row's views to the fields of its holder. The constructor looks up six views by
 * id in the row and assigns them, failing with a message naming the field when one is missing or
 * of another type. unbind clears those fields and the stored target.
 */
package com.tormeria.wearfit2.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class HRPinnedHeadersListView$ViewHolder_ViewBinding implements Unbinder {
  private HRPinnedHeadersListView.ViewHolder target;

  public HRPinnedHeadersListView$ViewHolder_ViewBinding(HRPinnedHeadersListView.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mItemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'mItemFatigueData'", TextView.class);
    target.mItemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'mItemFatigueTime'", TextView.class);
    target.mTvBoValue = Utils.findRequiredViewAsType(source, R.id.tv_bo_value, "field 'mTvBoValue'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mIvColor = Utils.findRequiredViewAsType(source, R.id.iv_color, "field 'mIvColor'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    HRPinnedHeadersListView.ViewHolder target = this.target;
    // The target is dropped on the first unbind, so a second call finds null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mItemFatigueData = null;
    target.mItemFatigueTime = null;
    target.mTvBoValue = null;
    target.mTvUnit = null;
    target.mIvColor = null;
  }
}
