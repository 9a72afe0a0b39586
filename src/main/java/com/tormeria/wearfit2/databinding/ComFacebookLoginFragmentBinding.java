/*
 * Binds the layout com_facebook_login_fragment to a typed holder that has a RelativeLayout root
 * and exposes one ProgressBar. Callers either inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already have. bind finds the progress bar by id and throws an
 * error naming that id if the view is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ComFacebookLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar comFacebookLoginActivityProgressBar;

  private ComFacebookLoginFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar comFacebookLoginActivityProgressBar) {
    this.rootView = rootView;
    this.comFacebookLoginActivityProgressBar = comFacebookLoginActivityProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view, so the parent only supplies
    // layout params. Attaching happens in the flag check below, and a true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.com_facebook_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComFacebookLoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.com_facebook_login_activity_progress_bar;
      ProgressBar comFacebookLoginActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (comFacebookLoginActivityProgressBar == null) {
        break missingId;
      }

      return new ComFacebookLoginFragmentBinding((RelativeLayout) rootView,
          comFacebookLoginActivityProgressBar);
    }
    // This line is reached only when the lookup broke out of the block. id still holds the id that
    // was not found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
