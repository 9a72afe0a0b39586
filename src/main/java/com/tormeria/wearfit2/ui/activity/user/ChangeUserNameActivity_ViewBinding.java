/*
 * Connects ChangeUserNameActivity's top bar and name field to their views by id, and clears both
 * fields again on unbind.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class ChangeUserNameActivity_ViewBinding implements Unbinder {

  private ChangeUserNameActivity target;

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target) {
    // This overload uses the activity window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeUserNameActivity_ViewBinding(ChangeUserNameActivity target, View source) {
    this.target = target;

    target.mCommonTopbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mCommonTopbar'", CommonTopBar.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_userName, "field 'editUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    ChangeUserNameActivity target = this.target;
    // A second unbind throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopbar = null;
    target.editUserName = null;
  }
}
