/*
 * Connects FriendPermissionActivity's annotated fields to views found under the given root: the
 * status bar, top bar, five switches, tip text and positioning row. ButterKnife.bind(activity)
 * passes the window's decor view as that root. Each lookup throws if the view is missing or not of
 * the expected type. Switch listeners are attached by the activity itself, not here.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class FriendPermissionActivity_ViewBinding implements Unbinder {
  private FriendPermissionActivity target;

  public FriendPermissionActivity_ViewBinding(FriendPermissionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FriendPermissionActivity_ViewBinding(FriendPermissionActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mSwitch1 = Utils.findRequiredViewAsType(source, R.id.mSwitch1, "field 'mSwitch1'", Switch.class);
    target.mSwitch2 = Utils.findRequiredViewAsType(source, R.id.mSwitch2, "field 'mSwitch2'", Switch.class);
    target.mSwitch3 = Utils.findRequiredViewAsType(source, R.id.mSwitch3, "field 'mSwitch3'", Switch.class);
    target.mSwitch4 = Utils.findRequiredViewAsType(source, R.id.mSwitch4, "field 'mSwitch4'", Switch.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mSwitch5 = Utils.findRequiredViewAsType(source, R.id.mSwitch5, "field 'mSwitch5'", Switch.class);
    target.llAllowPositioning = Utils.findRequiredViewAsType(source, R.id.ll_allowPositioning, "field 'llAllowPositioning'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendPermissionActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its references to the views after unbind.
    target.statusBar = null;
    target.mTopBar = null;
    target.mSwitch1 = null;
    target.mSwitch2 = null;
    target.mSwitch3 = null;
    target.mSwitch4 = null;
    target.tvTip = null;
    target.mSwitch5 = null;
    target.llAllowPositioning = null;
  }
}
