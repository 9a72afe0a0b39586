/*
 * Fills the activity's annotated view fields by looking up each id under a root view and casting
 * it to the field's type, and sets them back to null on unbind. The one-argument constructor uses
 * the window's decor view as that root. unbind works once, because it clears target and a second
 * call fails the null check.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

public class LogoutVerificationActivity_ViewBinding implements Unbinder {
  private LogoutVerificationActivity target;

  public LogoutVerificationActivity_ViewBinding(LogoutVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogoutVerificationActivity_ViewBinding(LogoutVerificationActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, and the message
    // names the field that failed.
    target.logoutTitle = Utils.findRequiredViewAsType(source, R.id.logout_title, "field 'logoutTitle'", CommonTitleLayout.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.etAccount, "field 'etAccount'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
    target.etImCode = Utils.findRequiredViewAsType(source, R.id.etImCode, "field 'etImCode'", EditText.class);
    target.ImageCode = Utils.findRequiredViewAsType(source, R.id.ImageCode, "field 'ImageCode'", ImageView.class);
    target.sure = Utils.findRequiredViewAsType(source, R.id.sure, "field 'sure'", Button.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    LogoutVerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind call throws rather than running
    // twice.
    this.target = null;

    // Setting every bound field to null releases the activity's references to its views.
    target.logoutTitle = null;
    target.etAccount = null;
    target.etCode = null;
    target.getCode = null;
    target.etImCode = null;
    target.ImageCode = null;
    target.sure = null;
    target.progressbar = null;
  }
}
