/*
 * Binds the four text views of a blood-pressure history row into a ViewHolder's fields by looking
 * each id up in the source view, and nulls them again on unbind. A binding can be unbound once;
 * the target reference is cleared first, so a second unbind fails.
 */
package com.tormeria.wearfit2.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class BPPinnedHeaderListView$ViewHolder_ViewBinding implements Unbinder {
  private BPPinnedHeaderListView.ViewHolder target;

  public BPPinnedHeaderListView$ViewHolder_ViewBinding(BPPinnedHeaderListView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is not in the source view or the
    // view is not a TextView.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mItemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'mItemFatigueData'", TextView.class);
    target.mItemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'mItemFatigueTime'", TextView.class);
    target.itemFatiguePic = Utils.findRequiredViewAsType(source, R.id.item_fatigue_pic, "field 'itemFatiguePic'", TextView.class);
  }

  @Override
  public void unbind() {
    BPPinnedHeaderListView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above rejects any later unbind.
    this.target = null;

    target.mTvDate = null;
    target.mItemFatigueData = null;
    target.mItemFatigueTime = null;
    target.itemFatiguePic = null;
  }
}
