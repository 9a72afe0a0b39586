/*
 * Binds the four views of a MotionRecordTimeAdapter.MainHolder, including the nested NListView, to
 * their ids in a month row, and unbinds them by nulling each field. A missing or mistyped view
 * fails at bind time with an error naming the field.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.NListView;

public class MotionRecordTimeAdapter$MainHolder_ViewBinding implements Unbinder {
  private MotionRecordTimeAdapter.MainHolder target;

  public MotionRecordTimeAdapter$MainHolder_ViewBinding(MotionRecordTimeAdapter.MainHolder target,
      View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", NListView.class);
  }

  @Override
  public void unbind() {
    MotionRecordTimeAdapter.MainHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.ivStatus = null;
    target.mListView = null;
  }
}
