/*
 * Binds the weekly sleep layout. inflate builds the view tree from R.layout.health_weekly_sleep
 * and passes it to bind, which looks up one PercentProgressView and seven TextViews by id. bind
 * stores them in final fields beside the root LinearLayout. An instance exists only when every
 * lookup succeeds; otherwise bind throws, so callers never read a null field. getRoot returns the
 * same object that bind received.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.PercentProgressView;

public final class HealthWeeklySleepBinding implements ViewBinding {
  /**
   * Same object as the View passed to bind, narrowed to LinearLayout; getRoot hands it out for
   * adding to a container or setting as content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PercentProgressView pbSleep;

  @NonNull
  public final TextView tvAverageWakeupValue;

  @NonNull
  public final TextView tvDeepSleepHour;

  @NonNull
  public final TextView tvDeepSleepMin;

  @NonNull
  public final TextView tvLightSleepHour;

  @NonNull
  public final TextView tvLightSleepMin;

  @NonNull
  public final TextView tvSleepHour;

  @NonNull
  public final TextView tvSleepMin;

  /**
   * Private, so instances come only from bind, after each view has been checked non-null.
   */
  private HealthWeeklySleepBinding(@NonNull LinearLayout rootView,
      @NonNull PercentProgressView pbSleep, @NonNull TextView tvAverageWakeupValue,
      @NonNull TextView tvDeepSleepHour, @NonNull TextView tvDeepSleepMin,
      @NonNull TextView tvLightSleepHour, @NonNull TextView tvLightSleepMin,
      @NonNull TextView tvSleepHour, @NonNull TextView tvSleepMin) {
    this.rootView = rootView;
    this.pbSleep = pbSleep;
    this.tvAverageWakeupValue = tvAverageWakeupValue;
    this.tvDeepSleepHour = tvDeepSleepHour;
    this.tvDeepSleepMin = tvDeepSleepMin;
    this.tvLightSleepHour = tvLightSleepHour;
    this.tvLightSleepMin = tvLightSleepMin;
    this.tvSleepHour = tvSleepHour;
    this.tvSleepMin = tvSleepMin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthWeeklySleepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthWeeklySleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // is done by hand below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.health_weekly_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthWeeklySleepBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the first view not
    // found. E.g. if tv_deep_sleep_hour is absent, control leaves with id =
    // R.id.tv_deep_sleep_hour, and the two views already found are discarded.
    int id;
    // Each failed lookup breaks out of this labeled block; reaching the return inside it means all
    // eight views were found.
    missingId: {
      id = R.id.pb_sleep;
      PercentProgressView pbSleep = ViewBindings.findChildViewById(rootView, id);
      if (pbSleep == null) {
        break missingId;
      }

      id = R.id.tv_average_wakeup_value;
      TextView tvAverageWakeupValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageWakeupValue == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_hour;
      TextView tvDeepSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_deep_sleep_min;
      TextView tvDeepSleepMin = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepSleepMin == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_hour;
      TextView tvLightSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_light_sleep_min;
      TextView tvLightSleepMin = ViewBindings.findChildViewById(rootView, id);
      if (tvLightSleepMin == null) {
        break missingId;
      }

      id = R.id.tv_sleep_hour;
      TextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepHour == null) {
        break missingId;
      }

      id = R.id.tv_sleep_min;
      TextView tvSleepMin = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepMin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new HealthWeeklySleepBinding((LinearLayout) rootView, pbSleep, tvAverageWakeupValue,
          tvDeepSleepHour, tvDeepSleepMin, tvLightSleepHour, tvLightSleepMin, tvSleepHour,
          tvSleepMin);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
