/*
 * Binds FindListActivity's top bar and XListView by id, from the window's decor view or a root it
 * is given, and nulls both on unbind. A lookup fails naming the field if a view is missing or has
 * another type, and a second unbind throws.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class FindListActivity_ViewBinding implements Unbinder {
  private FindListActivity target;

  public FindListActivity_ViewBinding(FindListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindListActivity_ViewBinding(FindListActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopbar'", CommonTopBar.class);
    target.mLvRelatives = Utils.findRequiredViewAsType(source, R.id.lv_relatives, "field 'mLvRelatives'", XListView.class);
  }

  @Override
  public void unbind() {
    FindListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.mLvRelatives = null;
  }
}
