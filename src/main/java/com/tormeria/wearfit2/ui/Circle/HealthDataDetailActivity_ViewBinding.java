/*
 * Binds the detail activity's status bar, top bar and RecyclerView by id from a view root, and
 * releases them in unbind. Construction fails if any of the three views is missing or has the
 * wrong type.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class HealthDataDetailActivity_ViewBinding implements Unbinder {
  private HealthDataDetailActivity target;

  public HealthDataDetailActivity_ViewBinding(HealthDataDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HealthDataDetailActivity_ViewBinding(HealthDataDetailActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HealthDataDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.mRecyclerView = null;
  }
}
