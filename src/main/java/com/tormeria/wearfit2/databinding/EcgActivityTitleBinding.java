/*
 * Binds the ecg_activity_title layout, whose root is a RelativeLayout, to its two child views: an
 * ImageView and a TextView. inflate creates the tree, optionally attaches it to a parent, and then
 * calls bind. bind finds ecg_back_imageview first and heart_rate_title second, and throws naming
 * the first one that is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class EcgActivityTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ecgBackImageview;

  @NonNull
  public final TextView heartRateTitle;

  private EcgActivityTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ecgBackImageview, @NonNull TextView heartRateTitle) {
    this.rootView = rootView;
    this.ecgBackImageview = ecgBackImageview;
    this.heartRateTitle = heartRateTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is left to the addView call below, so
    // the root is attached only when the caller asked for it.
    View root = inflater.inflate(R.layout.ecg_activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgActivityTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If heart_rate_title is missing but ecg_back_imageview is present, the first check passes, id
    // is left at R.id.heart_rate_title, and the exception names that ID.
    missingId: {
      id = R.id.ecg_back_imageview;
      ImageView ecgBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (ecgBackImageview == null) {
        break missingId;
      }

      id = R.id.heart_rate_title;
      TextView heartRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (heartRateTitle == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new EcgActivityTitleBinding((RelativeLayout) rootView, ecgBackImageview,
          heartRateTitle);
    }
    // Converts the integer ID to its package:id/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
