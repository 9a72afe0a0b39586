/*
 * Connects PersonalTargetActivity's top bar and wheel fields to their layout views, and clears
 * them again on unbind.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.TargetView;

public class PersonalTargetActivity_ViewBinding implements Unbinder {
  private PersonalTargetActivity target;

  public PersonalTargetActivity_ViewBinding(PersonalTargetActivity target) {
    // Searches under the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalTargetActivity_ViewBinding(PersonalTargetActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view has another
    // type.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.mTargetView = Utils.findRequiredViewAsType(source, R.id.target_view, "field 'mTargetView'", TargetView.class);
  }

  @Override
  public void unbind() {
    PersonalTargetActivity target = this.target;
    // A second unbind fails immediately instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.mTargetView = null;
  }
}
