/*
 * Binds the four text views of the oxygen list row holder by id in the row view and stores them on
 * the holder; unbind clears them again.
 */
package com.tormeria.wearfit2.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class OXPinnedHeaderListView$ViewHolder_ViewBinding implements Unbinder {
  private OXPinnedHeaderListView.ViewHolder target;

  public OXPinnedHeaderListView$ViewHolder_ViewBinding(OXPinnedHeaderListView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field in
    // the message.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mItemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'mItemFatigueData'", TextView.class);
    target.mItemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'mItemFatigueTime'", TextView.class);
    target.mTvBoValue = Utils.findRequiredViewAsType(source, R.id.tv_bo_value, "field 'mTvBoValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OXPinnedHeaderListView.ViewHolder target = this.target;
    // A second unbind throws, because the first call clears the stored holder before nulling its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mItemFatigueData = null;
    target.mItemFatigueTime = null;
    target.mTvBoValue = null;
  }
}
