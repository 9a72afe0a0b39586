/*
 * Connects EcgSettingActivity to its layout: the constructor looks up the top bar and the two
 * option views in the given root, and unbind undoes that. Both options call the same
 * target.onClick, so the activity has to tell them apart by view id.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

/**
 * Binds EcgSettingActivity's top bar and sends the two option views' clicks to its onClick.
 * The ids are the numbers the activity's annotations carry (pinned in res/values/public.xml).
 */
public class EcgSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can clear the activity's field; it is set to null there, which also marks
   * the binding as used up.
   */
  private EcgSettingActivity target;

  private View view2131296786;

  private View view2131296783;

  public EcgSettingActivity_ViewBinding(EcgSettingActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EcgSettingActivity_ViewBinding(final EcgSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    // findRequiredView throws when the layout lacks this id, so a layout without both options
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.ecg_setting_option_b, "method 'onClick'");
    view2131296786 = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread has gone round once, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ecg_setting_option_a, "method 'onClick'");
    view2131296783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EcgSettingActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296786.setOnClickListener(null);
    view2131296786 = null;
    view2131296783.setOnClickListener(null);
    view2131296783 = null;
  }
}
