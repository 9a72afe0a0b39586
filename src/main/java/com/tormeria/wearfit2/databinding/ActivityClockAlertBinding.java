/*
 * Inflates the activity_clock_alert layout and binds its root LinearLayout plus an ImageView, a
 * SwipeMenuListView and a TextView. Both inflate overloads delegate to bind. Bind looks up each id
 * under the root and either returns a complete binding or throws, naming the first absent id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;

public final class ActivityClockAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddClock;

  @NonNull
  public final SwipeMenuListView lvClock;

  @NonNull
  public final TextView tvAddClock;

  private ActivityClockAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddClock, @NonNull SwipeMenuListView lvClock,
      @NonNull TextView tvAddClock) {
    this.rootView = rootView;
    this.ivAddClock = ivAddClock;
    this.lvClock = lvClock;
    this.tvAddClock = tvAddClock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back rather than the parent. Attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run iv_add_clock, lv_clock, tv_add_clock. If only lv_clock were missing, id would
    // hold R.id.lv_clock when the break fires and tv_add_clock would go unchecked.
    missingId: {
      id = R.id.iv_add_clock;
      ImageView ivAddClock = ViewBindings.findChildViewById(rootView, id);
      if (ivAddClock == null) {
        break missingId;
      }

      id = R.id.lv_clock;
      SwipeMenuListView lvClock = ViewBindings.findChildViewById(rootView, id);
      if (lvClock == null) {
        break missingId;
      }

      id = R.id.tv_add_clock;
      TextView tvAddClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAddClock == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new ActivityClockAlertBinding((LinearLayout) rootView, ivAddClock, lvClock,
          tvAddClock);
    }
    // Only reached through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
