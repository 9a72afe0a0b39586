/*
 * Finds tvCountdown in a RunStartActivity2's layout and stores it in the field, failing if it is
 * absent or not a TextView; unbind nulls it and throws if called twice.
 */
package com.tormeria.wearfit2.run;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class RunStartActivity2_ViewBinding implements Unbinder {
  private RunStartActivity2 target;

  public RunStartActivity2_ViewBinding(RunStartActivity2 target) {
    // Without an explicit view, the search starts at the window's decor view, the root of the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public RunStartActivity2_ViewBinding(RunStartActivity2 target, View source) {
    this.target = target;

    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
  }

  @Override
  public void unbind() {
    RunStartActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCountdown = null;
  }
}
