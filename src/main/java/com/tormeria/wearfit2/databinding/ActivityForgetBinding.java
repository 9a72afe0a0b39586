/*
 * Binds the views of R.layout.activity_forget and exposes eleven children as final fields beside a
 * LinearLayout root: five EditTexts, a CommonTitleLayout, a TextView, an ImageView, a ProgressBar,
 * a RelativeLayout and a Button. inflate creates the tree and hands it to bind. bind resolves each
 * child by id in a fixed order and stops at the first one it cannot find. The private constructor
 * runs only when all eleven are present; otherwise a NullPointerException carrying the missing
 * id's resource name is thrown.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

/**
 * A view binding for {@link ViewBinding} objects that are bound to {@code R.layout.activity_forget}.
 */
public final class ActivityForgetBinding implements ViewBinding {
  /**
   * The root is kept as LinearLayout because bind casts the given root view to that type.
   */
  private final LinearLayout rootView;

  public final EditText code;

  public final CommonTitleLayout forgetTitle;

  public final TextView getCode;

  public final ImageView getImCode;

  public final EditText imCode;

  public final EditText password;

  public final EditText password1;

  public final EditText phone;

  public final ProgressBar progressbar;

  public final RelativeLayout rlImCode;

  public final Button sure;

  /**
   * The constructor is private, so instances come only from bind, and bind passes it only views it
   * has already found.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @Nullable EditText code,
      @Nullable CommonTitleLayout forgetTitle, @Nullable TextView getCode,
      @Nullable ImageView getImCode, @Nullable EditText imCode, @Nullable EditText password,
      @Nullable EditText password1, @Nullable EditText phone, @Nullable ProgressBar progressbar,
      @Nullable RelativeLayout rlImCode, @Nullable Button sure) {
    this.rootView = rootView;
    this.code = code;
    this.forgetTitle = forgetTitle;
    this.getCode = getCode;
    this.getImCode = getImCode;
    this.imCode = imCode;
    this.password = password;
    this.password1 = password1;
    this.phone = phone;
    this.progressbar = progressbar;
    this.rlImCode = rlImCode;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching. The root is returned unattached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so inflation only uses the parent, when one is given.
    // If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, any failed lookup jumps past the return to the error path below, and
    // the remaining lookups are skipped.
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.forget_title;
      CommonTitleLayout forgetTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgetTitle == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.getImCode;
      ImageView getImCode = ViewBindings.findChildViewById(rootView, id);
      if (getImCode == null) {
        break missingId;
      }

      id = R.id.im_code;
      EditText imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password1;
      EditText password1 = ViewBindings.findChildViewById(rootView, id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The search stops at the first absence. If both progressbar and sure were missing, the
      // exception would name progressbar.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_imCode;
      RelativeLayout rlImCode = ViewBindings.findChildViewById(rootView, id);
      if (rlImCode == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // This runs only when all eleven lookups succeeded. A root of any class other than
      // LinearLayout fails the cast with ClassCastException.
      return new ActivityForgetBinding((LinearLayout) rootView, code, forgetTitle, getCode,
          getImCode, imCode, password, password1, phone, progressbar, rlImCode, sure);
    }
    // The id left by the break is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
