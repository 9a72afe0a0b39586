/*
 * Binds the host activity's top bar, three tab buttons, frame and root fields to views from its
 * layout, and clears them in unbind. The one-argument constructor searches the window's decor
 * view; each lookup throws if the id is missing or the view has another type, and a second unbind
 * throws because the target is already null.
 */
package com.tormeria.wearfit2.ui.fragment.bloodpressurefragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class BloodpressureFragmentActivity_ViewBinding implements Unbinder {
  private BloodpressureFragmentActivity target;

  @UiThread
  public BloodpressureFragmentActivity_ViewBinding(BloodpressureFragmentActivity target) {
    // The decor view spans the whole window, so any id in the content set by setContentView is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BloodpressureFragmentActivity_ViewBinding(BloodpressureFragmentActivity target,
      View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", RadioButton.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", RadioButton.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", RadioButton.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodpressureFragmentActivity target = this.target;
    // Guards against a double unbind: the first call already cleared target.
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
