/*
 * Binds the activity_sleep layout, whose root is a RelativeLayout holding a RadioGroup, three
 * RadioButtons and a FrameLayout. bind finds the five child views by id. It takes rlSleep from the
 * root view itself, so getRoot and rlSleep return the same object. Both inflate overloads end in
 * bind, which throws a NullPointerException naming the first missing id in its lookup order.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivitySleepBinding implements ViewBinding {
  /**
   * Root of the layout. Unlike the other bindings here, it is a RelativeLayout, and it is also
   * stored as rlSleep.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup linearLayout;

  /**
   * Refers to the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout rlSleep;

  @NonNull
  public final RadioButton sleepDay;

  @NonNull
  public final FrameLayout sleepFragment;

  @NonNull
  public final RadioButton sleepMonth;

  @NonNull
  public final RadioButton sleepWeek;

  private ActivitySleepBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup linearLayout,
      @NonNull RelativeLayout rlSleep, @NonNull RadioButton sleepDay,
      @NonNull FrameLayout sleepFragment, @NonNull RadioButton sleepMonth,
      @NonNull RadioButton sleepWeek) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rlSleep = rlSleep;
    this.sleepDay = sleepDay;
    this.sleepFragment = sleepFragment;
    this.sleepMonth = sleepMonth;
    this.sleepWeek = sleepWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so bind receives the layout root. A true
    // attachToParent needs a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // linearLayout is checked first. If it and sleep_week are both missing, the exception names
      // linearLayout.
      id = R.id.linearLayout;
      RadioGroup linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself is used here, so id keeps R.id.linearLayout and no null check is needed.
      // If the root is not a RelativeLayout, this cast throws ClassCastException.
      RelativeLayout rlSleep = (RelativeLayout) rootView;

      id = R.id.sleep_day;
      RadioButton sleepDay = ViewBindings.findChildViewById(rootView, id);
      if (sleepDay == null) {
        break missingId;
      }

      id = R.id.sleep_fragment;
      FrameLayout sleepFragment = ViewBindings.findChildViewById(rootView, id);
      if (sleepFragment == null) {
        break missingId;
      }

      id = R.id.sleep_month;
      RadioButton sleepMonth = ViewBindings.findChildViewById(rootView, id);
      if (sleepMonth == null) {
        break missingId;
      }

      id = R.id.sleep_week;
      RadioButton sleepWeek = ViewBindings.findChildViewById(rootView, id);
      if (sleepWeek == null) {
        break missingId;
      }

      // Reached only after the five child lookups succeed. rootView and rlSleep are the same view.
      return new ActivitySleepBinding((RelativeLayout) rootView, linearLayout, rlSleep, sleepDay,
          sleepFragment, sleepMonth, sleepWeek);
    }
    // id is the last one assigned before the break, which is never an id for rlSleep, since that
    // view is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
