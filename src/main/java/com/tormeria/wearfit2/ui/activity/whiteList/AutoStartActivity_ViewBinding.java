/*
 * Fills AutoStartActivity's five view fields (status-bar spacer, top bar, list, tip and button)
 * from its layout, and clears them on unbind.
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

public class AutoStartActivity_ViewBinding implements Unbinder {
  /**
   * Set from binding until unbind; null afterwards marks the binding as cleared.
   */
  private AutoStartActivity target;

  public AutoStartActivity_ViewBinding(AutoStartActivity target) {
    // Uses the window's decor view as the search root, which only holds the layout after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AutoStartActivity_ViewBinding(AutoStartActivity target, View source) {
    this.target = target;

    // statusBar is a plain View, so findRequiredView needs no type check. The other fields are
    // checked against their declared types, and a missing id throws.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  public void unbind() {
    AutoStartActivity target = this.target;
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
