/*
 * Wraps the activity_run layout, whose root is a RelativeLayout, by finding nine child views by
 * id, one of them a GpsRssiView. The inflate overloads build the tree and pass its root to bind.
 * bind resolves each id in turn, so a returned instance has all nine fields non-null. A layout
 * lacking any of them fails with an exception naming the first one missing. Every field is final
 * and is set only by the private constructor, so inflate and bind are the only ways to obtain an
 * instance.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;

public final class ActivityRunBinding implements ViewBinding {
  /**
   * The root's type differs from that of the other bindings: bind casts the whole passed view to
   * RelativeLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GpsRssiView cvRssi;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGps0;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvStart;

  private ActivityRunBinding(@NonNull RelativeLayout rootView, @NonNull GpsRssiView cvRssi,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llCount, @NonNull TextView tvCount, @NonNull TextView tvGps0,
      @NonNull TextView tvKm, @NonNull TextView tvLength, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.cvRssi = cvRssi;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llCount = llCount;
    this.tvCount = tvCount;
    this.tvGps0 = tvGps0;
    this.tvKm = tvKm;
    this.tvLength = tvLength;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving the root detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout's own RelativeLayout and never the
    // parent.
    View root = inflater.inflate(R.layout.activity_run, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return and reaches the throw, with id set to the lookup that found
    // nothing.
    missingId: {
      id = R.id.cv_rssi;
      // The lookup's generic cast requires the cv_rssi view to be a GpsRssiView. Any other class
      // throws ClassCastException here.
      GpsRssiView cvRssi = ViewBindings.findChildViewById(rootView, id);
      if (cvRssi == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_gps0;
      TextView tvGps0 = ViewBindings.findChildViewById(rootView, id);
      if (tvGps0 == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout.
      return new ActivityRunBinding((RelativeLayout) rootView, cvRssi, linearLayout2, linearLayout3,
          llCount, tvCount, tvGps0, tvKm, tvLength, tvStart);
    }
    // The lookups run in this order and stop at the first null. So if tv_gps0 and tv_km are both
    // absent, only tv_gps0 is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
