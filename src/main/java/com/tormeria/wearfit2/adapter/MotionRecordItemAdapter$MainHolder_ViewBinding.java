/*
 * Wires the seven views of a MotionRecordItemAdapter.MainHolder to their ids in a record row, and
 * clears them again on unbind. Each lookup requires the view to exist with the stated type. When
 * it does not, the quoted field name goes into the error message.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class MotionRecordItemAdapter$MainHolder_ViewBinding implements Unbinder {
  private MotionRecordItemAdapter.MainHolder target;

  /**
   * Reached through ButterKnife.bind in the holder's constructor, once per inflated row.
   */
  public MotionRecordItemAdapter$MainHolder_ViewBinding(MotionRecordItemAdapter.MainHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivDevice = Utils.findRequiredViewAsType(source, R.id.iv_device, "field 'ivDevice'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvKcal = Utils.findRequiredViewAsType(source, R.id.tv_kcal, "field 'tvKcal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MotionRecordItemAdapter.MainHolder target = this.target;
    // The target reference is dropped before the fields are nulled, so a second unbind throws
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivType = null;
    target.tvTitle = null;
    target.ivDevice = null;
    target.tvDuration = null;
    target.tvKcal = null;
    target.tvTime = null;
  }
}
