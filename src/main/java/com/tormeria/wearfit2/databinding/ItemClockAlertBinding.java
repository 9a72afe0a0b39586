/*
 * Gives typed access to the item_clock_alert layout, whose root is a RelativeLayout holding three
 * text views and one image view. inflate builds the tree and then calls bind. bind finds mode,
 * status, time and view in that order and builds the holder only if all four are present.
 * Otherwise it throws, naming the first absent child.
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

public final class ItemClockAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mode;

  @NonNull
  public final ImageView status;

  @NonNull
  public final TextView time;

  /**
   * Although named view, this field is declared as a TextView, and bind looks it up with that
   * type.
   */
  @NonNull
  public final TextView view;

  private ItemClockAlertBinding(@NonNull RelativeLayout rootView, @NonNull TextView mode,
      @NonNull ImageView status, @NonNull TextView time, @NonNull TextView view) {
    this.rootView = rootView;
    this.mode = mode;
    this.status = status;
    this.time = time;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false. Otherwise addView on the parent
    // throws.
    View root = inflater.inflate(R.layout.item_clock_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockAlertBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so whichever lookup triggers the break leaves its
    // own id in place for the error path.
    missingId: {
      id = R.id.mode;
      TextView mode = ViewBindings.findChildViewById(rootView, R.id.mode);
      if (mode == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = ViewBindings.findChildViewById(rootView, R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children resolve. Any other root
      // type throws ClassCastException here.
      return new ItemClockAlertBinding((RelativeLayout) rootView, mode, status, time, view);
    }
    // getResourceName yields a name ending in id/<entry>, so a missing time view is reported with
    // a name ending in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
