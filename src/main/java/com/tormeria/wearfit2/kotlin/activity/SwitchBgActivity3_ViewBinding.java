/*
 * Binds the title bar and list view of SwitchBgActivity3 to its fields when constructed and clears
 * them on unbind, using ButterKnife helpers.
 */
package com.tormeria.wearfit2.kotlin.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

public class SwitchBgActivity3_ViewBinding implements Unbinder {
  private SwitchBgActivity3 target;

  @UiThread
  public SwitchBgActivity3_ViewBinding(SwitchBgActivity3 target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchBgActivity3_ViewBinding(SwitchBgActivity3 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'commonTitle'", CommonTitleLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchBgActivity3 target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitle = null;
    target.recyclerView = null;
  }
}
