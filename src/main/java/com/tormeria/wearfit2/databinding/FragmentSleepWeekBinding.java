/*
 * Wraps the fragment_sleep_week layout by inflating it and resolving its ten required child views
 * into public final fields. The fields are a BarChart from the charting library, an
 * OverScrollView, eight TextViews and a TimelineView. inflate hands the layout root to bind, which
 * checks each id in turn. bind either builds the binding or throws an exception naming the first
 * id that is absent. The shape matches the month binding except for the os_sleep_week id and the
 * layout being inflated.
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

import com.github.mikephil.charting.charts.BarChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentSleepWeekBinding implements ViewBinding {
  /**
   * Top view of the layout. It is set from bind's argument cast to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChar;

  @NonNull
  public final OverScrollView osSleepWeek;

  @NonNull
  public final TextView sleepData1;

  @NonNull
  public final TextView sleepData2;

  @NonNull
  public final TextView sleepDeepData1;

  @NonNull
  public final TextView sleepDeepData2;

  @NonNull
  public final TextView sleepLightData1;

  @NonNull
  public final TextView sleepLightData2;

  @NonNull
  public final TextView sleepWake;

  @NonNull
  public final TimelineView timeline;

  /**
   * Only bind constructs instances, and it does so after every lookup has returned a view, so
   * every field is set and non-null.
   */
  private FragmentSleepWeekBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChar,
      @NonNull OverScrollView osSleepWeek, @NonNull TextView sleepData1,
      @NonNull TextView sleepData2, @NonNull TextView sleepDeepData1,
      @NonNull TextView sleepDeepData2, @NonNull TextView sleepLightData1,
      @NonNull TextView sleepLightData2, @NonNull TextView sleepWake,
      @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.barChar = barChar;
    this.osSleepWeek = osSleepWeek;
    this.sleepData1 = sleepData1;
    this.sleepData2 = sleepData2;
    this.sleepDeepData1 = sleepDeepData1;
    this.sleepDeepData2 = sleepDeepData2;
    this.sleepLightData1 = sleepLightData1;
    this.sleepLightData2 = sleepLightData2;
    this.sleepWake = sleepWake;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root's layout_ attributes are then
    // ignored until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done on the next line instead of by LayoutInflater, so the returned view is
    // the layout's root and not the parent. Passing parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_sleep_week, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepWeekBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // On any break, control skips the constructor call and reaches the error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.barChar;
      // The lookup result is cast to the declared type, so a view with this id but a different
      // class throws ClassCastException rather than a missing-view error.
      BarChart barChar = ViewBindings.findChildViewById(rootView, id);
      if (barChar == null) {
        break missingId;
      }

      id = R.id.os_sleep_week;
      OverScrollView osSleepWeek = ViewBindings.findChildViewById(rootView, id);
      if (osSleepWeek == null) {
        break missingId;
      }

      id = R.id.sleep_data1;
      TextView sleepData1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepData1 == null) {
        break missingId;
      }

      id = R.id.sleep_data2;
      TextView sleepData2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepData2 == null) {
        break missingId;
      }

      id = R.id.sleep_deep_data1;
      TextView sleepDeepData1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepDeepData1 == null) {
        break missingId;
      }

      id = R.id.sleep_deep_data2;
      TextView sleepDeepData2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepDeepData2 == null) {
        break missingId;
      }

      id = R.id.sleep_light_data1;
      TextView sleepLightData1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepLightData1 == null) {
        break missingId;
      }

      id = R.id.sleep_light_data2;
      TextView sleepLightData2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepLightData2 == null) {
        break missingId;
      }

      id = R.id.sleep_wake;
      TextView sleepWake = ViewBindings.findChildViewById(rootView, id);
      if (sleepWake == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Reached only when all ten children are found. The arguments are passed in lookup order,
      // which matches the constructor's parameter order.
      return new FragmentSleepWeekBinding((LinearLayout) rootView, barChar, osSleepWeek, sleepData1,
          sleepData2, sleepDeepData1, sleepDeepData2, sleepLightData1, sleepLightData2, sleepWake,
          timeline);
    }
    // Turns the id into its resource name, for example package:id/sleep_wake. If sleep_wake and
    // timeline are both absent, sleep_wake is checked first, so only sleep_wake is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
