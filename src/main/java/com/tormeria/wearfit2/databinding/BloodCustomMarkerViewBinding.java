/*
 * Binds the blood_custom_marker_view resource, whose root is a RelativeLayout, to typed fields.
 * bind treats the root itself as the marker field and looks up three TextViews under it:
 * tvContent, tv_time and tv_value. Any missing TextView ends in a NullPointerException naming it.
 * The inflate overloads build the tree, attach it to parent only on request, and then call bind.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class BloodCustomMarkerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * marker and the private rootView refer to the same object, since bind fills both from the root.
   */
  @NonNull
  public final RelativeLayout marker;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private BloodCustomMarkerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout marker, @NonNull TextView tvContent, @NonNull TextView tvTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.marker = marker;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodCustomMarkerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. It supplies layout params only, and attaching happens in the branch
    // below.
    View root = inflater.inflate(R.layout.blood_custom_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodCustomMarkerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The marker is the root cast directly, with no lookup, so it can never be the missing view.
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // checked.
      RelativeLayout marker = (RelativeLayout) rootView;

      // tvContent uses a camel-case id while the other two use underscores. Each name must match
      // the layout's id exactly for its lookup to succeed.
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as marker, after the same
      // RelativeLayout cast.
      return new BloodCustomMarkerViewBinding((RelativeLayout) rootView, marker, tvContent, tvTime,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
