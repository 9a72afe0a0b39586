/*
 * Collects sixteen typed references into the activity_login3 layout, whose root is a
 * RelativeLayout. The inflate overloads build that layout and pass the root to bind. bind resolves
 * fifteen children by ID one at a time in a fixed order and takes loginRoot straight from the root
 * view. It constructs the holder only when every lookup returns a view. The first missing ID turns
 * into a NullPointerException with its resource name, so after a successful bind none of the
 * public fields is null. loginRoot and the value returned by getRoot are the same object, so
 * callers may use either.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityLogin3Binding implements ViewBinding {
  /**
   * Top-level view of the layout; also stored in loginRoot by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreement;

  /**
   * Must be a Switch in the layout; bind assigns the lookup result to a Switch variable.
   */
  @NonNull
  public final Switch cbOk;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final LinearLayout guiderLlPoint;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final Button login;

  /**
   * Not a separate child: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout loginRoot;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout privacyAgreement;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvThridLogin;

  /**
   * Must be a VideoView under R.id.videoHolder; this is the last lookup bind performs.
   */
  @NonNull
  public final VideoView videoHolder;

  private ActivityLogin3Binding(@NonNull RelativeLayout rootView, @NonNull TextView agreement,
      @NonNull Switch cbOk, @NonNull TextView forgetPwd, @NonNull LinearLayout guiderLlPoint,
      @NonNull LinearLayout llCenter, @NonNull Button login, @NonNull RelativeLayout loginRoot,
      @NonNull EditText password, @NonNull EditText phone, @NonNull TextView privacy,
      @NonNull LinearLayout privacyAgreement, @NonNull ProgressBar progressbar,
      @NonNull TextView register, @NonNull TextView tvEnter, @NonNull TextView tvThridLogin,
      @NonNull VideoView videoHolder) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.cbOk = cbOk;
    this.forgetPwd = forgetPwd;
    this.guiderLlPoint = guiderLlPoint;
    this.llCenter = llCenter;
    this.login = login;
    this.loginRoot = loginRoot;
    this.password = password;
    this.phone = phone;
    this.privacy = privacy;
    this.privacyAgreement = privacyAgreement;
    this.progressbar = progressbar;
    this.register = register;
    this.tvEnter = tvEnter;
    this.tvThridLogin = tvThridLogin;
    this.videoHolder = videoHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any container; the caller is responsible for placing getRoot() in a
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a non-null parent only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_login3, parent, false);
    // Attaching requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin3Binding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, the failure path names the exact view that
    // was not found.
    int id;
    missingId: {
      id = R.id.agreement;
      TextView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.cbOk;
      // The view under R.id.cbOk must be a Switch, or this assignment throws a ClassCastException.
      Switch cbOk = ViewBindings.findChildViewById(rootView, id);
      if (cbOk == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.guider_ll_point;
      LinearLayout guiderLlPoint = ViewBindings.findChildViewById(rootView, id);
      if (guiderLlPoint == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.login;
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // The root is cast, not looked up, and it never touches id. It therefore cannot be the one
      // reported as missing. A root that is not a RelativeLayout throws a ClassCastException here,
      // before the remaining nine lookups run.
      RelativeLayout loginRoot = (RelativeLayout) rootView;

      // Lookups continue after the root cast; id still held R.id.login until this assignment.
      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      LinearLayout privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_thrid_login;
      TextView tvThridLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvThridLogin == null) {
        break missingId;
      }

      id = R.id.videoHolder;
      // The last required child; reaching the constructor means all fifteen lookups returned
      // non-null.
      VideoView videoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoHolder == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once as loginRoot, so both fields
      // reference the same RelativeLayout.
      return new ActivityLogin3Binding((RelativeLayout) rootView, agreement, cbOk, forgetPwd,
          guiderLlPoint, llCenter, login, loginRoot, password, phone, privacy, privacyAgreement,
          progressbar, register, tvEnter, tvThridLogin, videoHolder);
    }
    // Only reached by a break; e.g. if everything through login is found but password is not, the
    // message names R.id.password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
