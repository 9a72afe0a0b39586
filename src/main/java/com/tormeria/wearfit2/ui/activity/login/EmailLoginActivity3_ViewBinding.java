/*
 * Connects EmailLoginActivity3 to its layout. The constructor fills six view fields on the
 * activity and gives seven clickable views a listener that calls target.onViewClicked; unbind
 * reverses both. Because all seven share one handler, the activity has to branch on the clicked
 * view's id. Binding must come after the content view is set, since every lookup is required and
 * throws when its id is missing.
 */
package com.tormeria.wearfit2.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

/**
 * Holds the activity and the clickable views only so that unbind can clear them.
 */
public class EmailLoginActivity3_ViewBinding implements Unbinder {
  private EmailLoginActivity3 target;

  /**
   * Each of these keeps its view so unbind can remove the listener set on it.
   */
  private View forgetPwdView;

  private View registerView;

  private View privacyView;

  private View tvThridLoginView;

  private View agreementView;

  private View tvEnterView;

  private View loginView;

  public EmailLoginActivity3_ViewBinding(EmailLoginActivity3 target) {
    // The decor view root covers the whole window, so ids are searched in all of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public EmailLoginActivity3_ViewBinding(final EmailLoginActivity3 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks the view's class and fails with the quoted field name
    // when the class does not match.
    target.guider_ll_point = Utils.findRequiredViewAsType(source, R.id.guider_ll_point, "field 'guider_ll_point'", LinearLayout.class);
    // login_root is typed as a plain View, so any view class at that id is accepted.
    target.loginRoot = Utils.findRequiredViewAsType(source, R.id.login_root, "field 'loginRoot'", View.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.PrivacyAgreement = Utils.findRequiredViewAsType(source, R.id.privacy_agreement, "field 'PrivacyAgreement'", LinearLayout.class);
    target.emailEt = Utils.findRequiredViewAsType(source, R.id.emailEt, "field 'emailEt'", EditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.passwordEt, "field 'passwordEt'", EditText.class);
    // Lookups run in order and stop at the first missing id by throwing, so views after a failed
    // one stay unbound.
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onViewClicked'");
    forgetPwdView = view;
    // Debounced: after one click, further clicks are dropped until the main thread has run its
    // next pass, so a double tap on a button reaches onViewClicked once.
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
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thrid_login, "method 'onViewClicked'");
    tvThridLoginView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "method 'onViewClicked'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmailLoginActivity3 target = this.target;
    // Calling unbind a second time throws rather than passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means a repeat call is caught by the check above even
    // if a later line throws.
    this.target = null;

    // Nulling the activity's fields stops them from pointing at views of a torn-down layout.
    target.guider_ll_point = null;
    target.loginRoot = null;
    target.progress = null;
    target.PrivacyAgreement = null;
    target.emailEt = null;
    target.passwordEt = null;

    // Removing each listener drops its anonymous class's hold on the activity before the field is
    // cleared.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    tvThridLoginView.setOnClickListener(null);
    tvThridLoginView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
