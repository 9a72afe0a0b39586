/*
 * Holds the ConstraintLayout root of the layout_splash_ad layout, also exposed as container, and
 * the WebView inside it. bind treats the root as container without a lookup and requires only the
 * webView child. If that child is absent, bind throws with its resource name.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class LayoutSplashAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebView webView;

  private LayoutSplashAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only shapes the root's layout params, and attachment is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_splash_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplashAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container layout
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is set only here, so a failure can only name webView. A root that is not a
      // ConstraintLayout fails earlier, at the cast, with a ClassCastException.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // container and rootView are one object, so the holder's container field and getRoot()
      // return the same view.
      return new LayoutSplashAdBinding((ConstraintLayout) rootView, container, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
