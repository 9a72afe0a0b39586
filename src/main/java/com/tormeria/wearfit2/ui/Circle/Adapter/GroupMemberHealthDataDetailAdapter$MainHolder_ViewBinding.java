/*
 * Binds the three label TextViews and three divider views of a
 * GroupMemberHealthDataDetailAdapter.MainHolder to views found by id in a row view, and releases
 * them through unbind. The text views are checked for their class. The dividers are taken as plain
 * View, so any view class with those ids is accepted.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class GroupMemberHealthDataDetailAdapter$MainHolder_ViewBinding implements Unbinder {
  private GroupMemberHealthDataDetailAdapter.MainHolder target;

  @UiThread
  public GroupMemberHealthDataDetailAdapter$MainHolder_ViewBinding(
      GroupMemberHealthDataDetailAdapter.MainHolder target, View source) {
    this.target = target;

    // Throws if any id is missing from source or a label is not a TextView, so a layout change
    // surfaces at bind time.
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberHealthDataDetailAdapter.MainHolder target = this.target;
    // Only the first unbind succeeds. target is read into a local before the field is reset, so
    // the six holder fields can still be cleared afterwards, and later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel1 = null;
    target.tvLabel2 = null;
    target.tvLabel3 = null;
    target.line1 = null;
    target.line2 = null;
    target.line = null;
  }
}
