/*
 * Wraps the pop_device_testing layout, a LinearLayout root holding a LottieAnimationView and two
 * LinearLayouts, ll_detecting and ll_detect_fail. Either inflate overload goes through bind, which
 * looks up the three children in order. bind throws on the first one that is absent, so the
 * returned binding has all three.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tormeria.wearfit2.R;

public final class PopDeviceTestingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout llDetectFail;

  @NonNull
  public final LinearLayout llDetecting;

  private PopDeviceTestingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout llDetectFail,
      @NonNull LinearLayout llDetecting) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llDetectFail = llDetectFail;
    this.llDetecting = llDetecting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeviceTestingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeviceTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps create layout params but is attached only by the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_device_testing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeviceTestingBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked as animation_view, ll_detect_fail, then ll_detecting; id keeps the last
    // one tried, so a missing ll_detect_fail produces a message naming ll_detect_fail, and
    // ll_detecting is not searched.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.ll_detect_fail;
      LinearLayout llDetectFail = ViewBindings.findChildViewById(rootView, id);
      if (llDetectFail == null) {
        break missingId;
      }

      id = R.id.ll_detecting;
      LinearLayout llDetecting = ViewBindings.findChildViewById(rootView, id);
      if (llDetecting == null) {
        break missingId;
      }

      // Succeeds only for a LinearLayout root; any other root type throws ClassCastException after
      // all three lookups have passed.
      return new PopDeviceTestingBinding((LinearLayout) rootView, animationView, llDetectFail,
          llDetecting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
