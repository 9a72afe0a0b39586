/*
 * Connects the seven text views of a step row to the fields of MyStepAdapter.ViewHolder by
 * resource id. unbind later sets each of those fields back to null.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class MyStepAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyStepAdapter.ViewHolder target;

  public MyStepAdapter$ViewHolder_ViewBinding(MyStepAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source view or the found view is not a
    // TextView. The quoted field name is included in that message, which makes a missing view in
    // item_step easy to trace.
    target.mQuantumTime = Utils.findRequiredViewAsType(source, R.id.quantum_time, "field 'mQuantumTime'", TextView.class);
    target.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
    target.mTvStepNumBu = Utils.findRequiredViewAsType(source, R.id.tv_step_num_bu, "field 'mTvStepNumBu'", TextView.class);
    target.mTvStepTime = Utils.findRequiredViewAsType(source, R.id.tv_step_time, "field 'mTvStepTime'", TextView.class);
    target.mTvStepKa = Utils.findRequiredViewAsType(source, R.id.tv_step_ka, "field 'mTvStepKa'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mUnitDistance = Utils.findRequiredViewAsType(source, R.id.distance_unit, "field 'mUnitDistance'", TextView.class);
  }

  @Override
  public void unbind() {
    MyStepAdapter.ViewHolder target = this.target;
    // Reading and clearing target first means only the first unbind succeeds. A repeated call
    // finds null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuantumTime = null;
    target.mTvStepNum = null;
    target.mTvStepNumBu = null;
    target.mTvStepTime = null;
    target.mTvStepKa = null;
    target.mTvDistance = null;
    target.mUnitDistance = null;
  }
}
