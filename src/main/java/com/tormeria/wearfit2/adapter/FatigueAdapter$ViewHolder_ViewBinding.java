/*
 * Connects a FatigueAdapter.ViewHolder to the views of one inflated fatigue row. The constructor
 * looks up four child views by id and stores them in the holder's fields, and unbind clears them
 * again. A binding can be cleared only once; a second unbind throws.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class FatigueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FatigueAdapter.ViewHolder target;

  /**
   * Each lookup requires a view of the given type to exist under that id, so a row layout missing
   * one of these ids fails here rather than at the first setText.
   */
  public FatigueAdapter$ViewHolder_ViewBinding(FatigueAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemFatigueData = Utils.findRequiredViewAsType(source, R.id.item_fatigue_data, "field 'itemFatigueData'", TextView.class);
    target.itemFatigueTime = Utils.findRequiredViewAsType(source, R.id.item_fatigue_time, "field 'itemFatigueTime'", TextView.class);
    target.itemFatiguePic = Utils.findRequiredViewAsType(source, R.id.item_fatigue_pic, "field 'itemFatiguePic'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    FatigueAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFatigueData = null;
    target.itemFatigueTime = null;
    target.itemFatiguePic = null;
    target.tv_date = null;
  }
}
