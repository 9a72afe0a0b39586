/*
 * Looks up the five child views of a sleep row by resource id and assigns them to a
 * MySleepAdapter.ViewHolder. unbind clears those fields again.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class MySleepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MySleepAdapter.ViewHolder target;

  public MySleepAdapter$ViewHolder_ViewBinding(MySleepAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found in the source view or the view is not
    // of the given class. The quoted field name appears in that error.
    target.mQuantumTime = Utils.findRequiredViewAsType(source, R.id.quantum_time, "field 'mQuantumTime'", TextView.class);
    target.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
    target.mTvStepNumBu = Utils.findRequiredViewAsType(source, R.id.tv_step_num_bu, "field 'mTvStepNumBu'", TextView.class);
    target.sleep_type = Utils.findRequiredViewAsType(source, R.id.sleep_type, "field 'sleep_type'", TextView.class);
    target.item_step_icon = Utils.findRequiredViewAsType(source, R.id.item_step_icon, "field 'item_step_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySleepAdapter.ViewHolder target = this.target;
    // A binding may be cleared only once. target is nulled before the fields, so a second unbind
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantumTime = null;
    target.mTvStepNum = null;
    target.mTvStepNumBu = null;
    target.sleep_type = null;
    target.item_step_icon = null;
  }
}
