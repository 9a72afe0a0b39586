/*
 * Connects ContactInfoSettingActivity's annotated fields to views found in the layout, and routes
 * clicks on the remarks row, permission row and delete text to its onViewClicked.
 * ButterKnife.bind(activity) builds it with the window's decor view as the search root. Each
 * lookup throws if the view is missing or of the wrong type. unbind clears those fields and the
 * three click listeners, and may be called only once.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class ContactInfoSettingActivity_ViewBinding implements Unbinder {
  private ContactInfoSettingActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f090322;

  private View view7f09031e;

  private View view7f0905a7;

  public ContactInfoSettingActivity_ViewBinding(ContactInfoSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactInfoSettingActivity_ViewBinding(final ContactInfoSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    view = Utils.findRequiredView(source, R.id.ll_remarks, "field 'llRemarks' and method 'onViewClicked'");
    target.llRemarks = Utils.castView(view, R.id.ll_remarks, "field 'llRemarks'", LinearLayout.class);
    view7f090322 = view;
    // DebouncingOnClickListener ignores a repeated click that comes right after another, which
    // keeps a fast double tap from starting two navigations or two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_permission, "field 'llPermission' and method 'onViewClicked'");
    target.llPermission = Utils.castView(view, R.id.ll_permission, "field 'llPermission'", LinearLayout.class);
    view7f09031e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", Switch.class);
    target.llStar = Utils.findRequiredViewAsType(source, R.id.ll_star, "field 'llStar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    view7f0905a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactInfoSettingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.llRemarks = null;
    target.llPermission = null;
    target.mSwitch = null;
    target.llStar = null;
    target.tvDel = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
    view7f09031e.setOnClickListener(null);
    view7f09031e = null;
    view7f0905a7.setOnClickListener(null);
    view7f0905a7 = null;
  }
}
