/*
 * Connects AutoMeasureTimeActivity's top bar and picker fields to their views by id, and clears
 * those fields again on unbind.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.TargetView;

public class AutoMeasureTimeActivity_ViewBinding implements Unbinder {

  private AutoMeasureTimeActivity target;

  public AutoMeasureTimeActivity_ViewBinding(AutoMeasureTimeActivity target) {
    // With no root view given, the activity window's decor view is searched, so the whole layout
    // is covered.
    this(target, target.getWindow().getDecorView());
  }

  public AutoMeasureTimeActivity_ViewBinding(AutoMeasureTimeActivity target, View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.target_view, "field 'mTargetView'", TargetView.class);
  }

  @Override
  public void unbind() {
    AutoMeasureTimeActivity target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.mTargetView = null;
  }
}
