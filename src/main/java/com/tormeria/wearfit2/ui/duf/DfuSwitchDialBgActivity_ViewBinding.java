/*
 * Assigns DfuSwitchDialBgActivity's commonTitle and recyclerView fields from the views with the
 * same ids, searching the window's decor view unless another root is passed in. Each lookup checks
 * the view's class and throws with the field's name when the id is missing or has the wrong type.
 * unbind clears both fields and the target, so calling it a second time throws
 * IllegalStateException.
 */
package com.tormeria.wearfit2.ui.duf;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

public class DfuSwitchDialBgActivity_ViewBinding implements Unbinder {
  private DfuSwitchDialBgActivity target;

  @UiThread
  public DfuSwitchDialBgActivity_ViewBinding(DfuSwitchDialBgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DfuSwitchDialBgActivity_ViewBinding(DfuSwitchDialBgActivity target, View source) {
    this.target = target;

    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'commonTitle'", CommonTitleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DfuSwitchDialBgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.recyclerView = null;
  }
}
