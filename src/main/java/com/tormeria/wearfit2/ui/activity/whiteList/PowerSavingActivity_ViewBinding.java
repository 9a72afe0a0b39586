/*
 * Assigns PowerSavingActivity's five annotated view fields from its layout and clears them again.
 * Each lookup goes through ButterKnife's Utils. The typed lookups also check the view's class, and
 * a missing id or wrong type throws with the quoted field name. unbind nulls all five fields and
 * drops the target, so a second call throws IllegalStateException.
 */
package com.tormeria.wearfit2.ui.activity.whiteList;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class PowerSavingActivity_ViewBinding implements Unbinder {
  private PowerSavingActivity target;

  @UiThread
  public PowerSavingActivity_ViewBinding(PowerSavingActivity target) {
    // Searching from the window's decor view covers everything set by setContentView, so this
    // constructor only works after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PowerSavingActivity_ViewBinding(PowerSavingActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PowerSavingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.tvTip = null;
    target.btnGo = null;
  }
}
