/*
 * Binds RunStartActivity's top bar and countdown text view by id, failing if either is missing,
 * and clears them on unbind.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class RunStartActivity_ViewBinding implements Unbinder {
  private RunStartActivity target;

  public RunStartActivity_ViewBinding(RunStartActivity target) {
    // Uses the window's decor view when no source view is given, so setContentView must come
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public RunStartActivity_ViewBinding(RunStartActivity target, View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.tv_countdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tv_countdown'", TextView.class);
  }

  @Override
  public void unbind() {
    RunStartActivity target = this.target;
    // A second unbind throws because the first already dropped the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.tv_countdown = null;
  }
}
