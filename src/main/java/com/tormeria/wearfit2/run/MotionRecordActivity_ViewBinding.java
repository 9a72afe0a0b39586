/*
 * Binds the activity's four annotated view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view. Each lookup fails with the quoted
 * field name if the id is absent or the view has the wrong type.
 */
package com.tormeria.wearfit2.run;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class MotionRecordActivity_ViewBinding implements Unbinder {
  private MotionRecordActivity target;

  @UiThread
  public MotionRecordActivity_ViewBinding(MotionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MotionRecordActivity_ViewBinding(MotionRecordActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivGo = Utils.findRequiredViewAsType(source, R.id.iv_go, "field 'ivGo'", ImageView.class);
  }

  @Override
  public void unbind() {
    MotionRecordActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.ivGo = null;
  }
}
