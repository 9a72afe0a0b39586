/*
 * Looks up the time and value TextViews and the line, top and bottom views of a
 * HealthDataDetailAdapter.MainHolder by id in a row view, stores each in the holder, and nulls all
 * five on unbind.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class HealthDataDetailAdapter$MainHolder_ViewBinding implements Unbinder {
  private HealthDataDetailAdapter.MainHolder target;

  @UiThread
  public HealthDataDetailAdapter$MainHolder_ViewBinding(HealthDataDetailAdapter.MainHolder target,
      View source) {
    this.target = target;

    // Throws if an id is missing or, for the two TextViews, if the view found has another class.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.top = Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthDataDetailAdapter.MainHolder target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvValue = null;
    target.line = null;
    target.top = null;
    target.bottom = null;
  }
}
