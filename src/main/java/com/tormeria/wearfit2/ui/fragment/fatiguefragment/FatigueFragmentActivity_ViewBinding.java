/*
 * Connects FatigueFragmentActivity's top bar, three radio buttons, frame and root fields to views
 * by id, and unbind sets them back to null. Each lookup throws when the view is missing or has
 * another type. A second unbind throws, since the first one clears target.
 */
package com.tormeria.wearfit2.ui.fragment.fatiguefragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class FatigueFragmentActivity_ViewBinding implements Unbinder {
  private FatigueFragmentActivity target;

  /**
   * Uses the window's decor view as the root, so the content view must be set before this runs.
   */
  public FatigueFragmentActivity_ViewBinding(FatigueFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FatigueFragmentActivity_ViewBinding(FatigueFragmentActivity target, View source) {
    this.target = target;

    // radioButtons is not set here; initView builds it after binding.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.appTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", RadioButton.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", RadioButton.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", RadioButton.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FatigueFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.radio_day = null;
    target.radio_week = null;
    target.radio_month = null;
    target.frameLayout = null;
    target.root = null;
  }
}
