/*
 * Connects LoginActivity to its layout. Seven view fields are filled on the activity, including
 * the cbOk switch and the phone and password inputs, and seven clickable views all report to
 * target.onViewClicked; unbind clears both. The phone input is found under id phone and the
 * password under id password, so those ids must exist in the activity's layout. With one shared
 * handler, the activity tells the buttons apart by view id.
 */
package com.tormeria.wearfit2.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's view fields; it is null once unbind has run.
   */
  private LoginActivity target;

  /**
   * These views are kept only so unbind can take their listeners off.
   */
  private View tvThridLoginView;

  private View registerView;

  private View forgetPwdView;

  private View loginBtnView;

  private View privacyView;

  private View tvEnterView;

  private View agreementView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.guider_ll_point = Utils.findRequiredViewAsType(source, R.id.guider_ll_point, "field 'guider_ll_point'", LinearLayout.class);
    // The switch is type-checked; a different view class at cbOk fails here with the field name in
    // the message.
    target.cbOk = Utils.findRequiredViewAsType(source, R.id.cbOk, "field 'cbOk'", Switch.class);
    target.PrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.privacy_agreement, "field 'PrivacyAgreement'", LinearLayout.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneEt'", EditText.class);
    target.loginRoot = Utils.findRequiredViewAsType(source, R.id.login_root, "field 'loginRoot'", View.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.password, "field 'passwordEt'", EditText.class);
    // Each lookup throws for a missing id, and a throw ends the constructor, leaving the later
    // fields and listeners unset.
    view = Utils.findRequiredView(source, R.id.tv_thrid_login, "method 'onViewClicked'");
    tvThridLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // login_btn gets the same debounced listener as the rest: clicks after the first are ignored
    // until the next main-loop pass, so one tap submits once.
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onViewClicked'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, which makes this binding single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields go to null, so it no longer refers to the old views.
    target.guider_ll_point = null;
    target.cbOk = null;
    target.PrivacyAgreement = null;
    target.phoneEt = null;
    target.loginRoot = null;
    target.progress = null;
    target.passwordEt = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    tvThridLoginView.setOnClickListener(null);
    tvThridLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
