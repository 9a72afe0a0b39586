/*
 * Fills LockActivity's five view fields from its layout, and clears them again on unbind.
 */
package com.tormeria.wearfit2.ui.activity.whiteList;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class LockActivity_ViewBinding implements Unbinder {
  /**
   * Set from binding until unbind; null afterwards marks the binding as cleared.
   */
  private LockActivity target;

  public LockActivity_ViewBinding(LockActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LockActivity_ViewBinding(LockActivity target, View source) {
    this.target = target;

    // Only statusBar is looked up without a type check. The other lookups throw if the id is
    // missing or the view has another type.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  public void unbind() {
    LockActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.tvTip = null;
    target.btnGo = null;
  }
}
