/*
 * Binds the activity_logoutverification layout, rooted in a LinearLayout, to eight typed child
 * references. inflate creates the tree and passes it to bind. bind resolves ImageCode, etAccount,
 * etCode, etImCode, getCode, logout_title, progressbar and sure in that order. It builds the
 * holder only when each is present. The first absent ID aborts with a NullPointerException
 * carrying its resource name, so a successful bind leaves no public field null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

public final class ActivityLogoutverificationBinding implements ViewBinding {
  /**
   * LinearLayout at the top of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView found first in bind, under R.id.ImageCode.
   */
  @NonNull
  public final ImageView ImageCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImCode;

  @NonNull
  public final TextView getCode;

  /**
   * Must be a CommonTitleLayout under R.id.logout_title.
   */
  @NonNull
  public final CommonTitleLayout logoutTitle;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Button resolved last; its presence completes the required set.
   */
  @NonNull
  public final Button sure;

  private ActivityLogoutverificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImageCode, @NonNull EditText etAccount, @NonNull EditText etCode,
      @NonNull EditText etImCode, @NonNull TextView getCode,
      @NonNull CommonTitleLayout logoutTitle, @NonNull ProgressBar progressbar,
      @NonNull Button sure) {
    this.rootView = rootView;
    this.ImageCode = ImageCode;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etImCode = etImCode;
    this.getCode = getCode;
    this.logoutTitle = logoutTitle;
    this.progressbar = progressbar;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutverificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutverificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches on its own; a supplied parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_logoutverification, parent, false);
    // Needs a non-null parent when true, else addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutverificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ImageCode;
      ImageView ImageCode = ViewBindings.findChildViewById(rootView, id);
      if (ImageCode == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etImCode;
      EditText etImCode = ViewBindings.findChildViewById(rootView, id);
      if (etImCode == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.logout_title;
      // The assignment to a CommonTitleLayout variable throws a ClassCastException if the view
      // under this ID has another type.
      CommonTitleLayout logoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitle == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sure;
      Button sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException for any other root type, even though
      // all eight children were found.
      return new ActivityLogoutverificationBinding((LinearLayout) rootView, ImageCode, etAccount,
          etCode, etImCode, getCode, logoutTitle, progressbar, sure);
    }
    // Reached only by a break; e.g. if ImageCode, etAccount and etCode exist but etImCode does
    // not, the message names R.id.etImCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
