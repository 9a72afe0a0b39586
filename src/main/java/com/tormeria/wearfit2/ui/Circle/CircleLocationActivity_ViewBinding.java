package com.tormeria.wearfit2.ui.Circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

/**
 * Binds only statusBar and mTopBar. There are no listeners, so unbind only clears fields.
 */
public class CircleLocationActivity_ViewBinding implements Unbinder {
  private CircleLocationActivity target;

  public CircleLocationActivity_ViewBinding(CircleLocationActivity target) {
    // The decor view is used as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CircleLocationActivity_ViewBinding(CircleLocationActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
  }

  @Override
  public void unbind() {
    CircleLocationActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
  }
}
