/*
 * Wraps the fragment_sleep_day layout by resolving its fourteen required child views once and
 * keeping them in public final fields. inflate builds the view tree and hands its root to bind.
 * bind looks up every child by id in a fixed order and then calls the private constructor, or it
 * throws an exception naming the first id it could not find. The fields include a MyListView and a
 * SleepdeailView, the OverScrollView, a TimelineView and a group of TextViews. getRoot returns the
 * LinearLayout at the top of the tree.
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
import com.tormeria.wearfit2.ui.view.SleepdeailView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;
import com.tormeria.wearfit2.view.MyListView;

public final class FragmentSleepDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyListView listViewSleep;

  @NonNull
  public final OverScrollView osSleepDay;

  @NonNull
  public final TextView sleepData1;

  @NonNull
  public final TextView sleepData2;

  @NonNull
  public final TextView sleepDayDetail;

  @NonNull
  public final TextView sleepDeepData1;

  @NonNull
  public final TextView sleepDeepData2;

  @NonNull
  public final TextView sleepDetail;

  @NonNull
  public final TextView sleepEvaluate;

  @NonNull
  public final TextView sleepLightData1;

  @NonNull
  public final TextView sleepLightData2;

  @NonNull
  public final TextView sleepWakeData1;

  @NonNull
  public final SleepdeailView sleepdeailView;

  @NonNull
  public final TimelineView timeline;

  private FragmentSleepDayBinding(@NonNull LinearLayout rootView,
      @NonNull MyListView listViewSleep, @NonNull OverScrollView osSleepDay,
      @NonNull TextView sleepData1, @NonNull TextView sleepData2, @NonNull TextView sleepDayDetail,
      @NonNull TextView sleepDeepData1, @NonNull TextView sleepDeepData2,
      @NonNull TextView sleepDetail, @NonNull TextView sleepEvaluate,
      @NonNull TextView sleepLightData1, @NonNull TextView sleepLightData2,
      @NonNull TextView sleepWakeData1, @NonNull SleepdeailView sleepdeailView,
      @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.listViewSleep = listViewSleep;
    this.osSleepDay = osSleepDay;
    this.sleepData1 = sleepData1;
    this.sleepData2 = sleepData2;
    this.sleepDayDetail = sleepDayDetail;
    this.sleepDeepData1 = sleepDeepData1;
    this.sleepDeepData2 = sleepDeepData2;
    this.sleepDetail = sleepDetail;
    this.sleepEvaluate = sleepEvaluate;
    this.sleepLightData1 = sleepLightData1;
    this.sleepLightData2 = sleepLightData2;
    this.sleepWakeData1 = sleepWakeData1;
    this.sleepdeailView = sleepdeailView;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false. The root
    // then gets no layout parameters from a container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSleepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attachment, because attaching here would
    // make LayoutInflater return the parent instead of the layout root that bind needs. The parent
    // is still passed so the root's layout parameters fit that container type.
    View root = inflater.inflate(R.layout.fragment_sleep_day, parent, false);
    // A true flag with a null parent fails at addView, because parent is used with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSleepDayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. id stays
    // assigned to the last id that was tried.
    missingId: {
      id = R.id.listView_sleep;
      // The returned view is cast to the variable's type, so a child with this id but a different
      // class fails with ClassCastException rather than being reported as missing.
      MyListView listViewSleep = ViewBindings.findChildViewById(rootView, id);
      if (listViewSleep == null) {
        break missingId;
      }

      id = R.id.os_sleep_day;
      OverScrollView osSleepDay = ViewBindings.findChildViewById(rootView, id);
      if (osSleepDay == null) {
        break missingId;
      }

      // The week and month bindings use the same sleep_data1 id and the other shared sleep_ ids.
      // Because lookups are limited to this rootView, the shared ids resolve to this layout's own
      // views.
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

      id = R.id.sleep_day_detail;
      TextView sleepDayDetail = ViewBindings.findChildViewById(rootView, id);
      if (sleepDayDetail == null) {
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

      id = R.id.sleep_detail;
      TextView sleepDetail = ViewBindings.findChildViewById(rootView, id);
      if (sleepDetail == null) {
        break missingId;
      }

      id = R.id.sleep_evaluate;
      TextView sleepEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (sleepEvaluate == null) {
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

      id = R.id.sleep_wake_data1;
      TextView sleepWakeData1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepWakeData1 == null) {
        break missingId;
      }

      id = R.id.sleepdeailView;
      SleepdeailView sleepdeailView = ViewBindings.findChildViewById(rootView, id);
      if (sleepdeailView == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The argument order matches both the lookup
      // sequence and the constructor's parameter list.
      return new FragmentSleepDayBinding((LinearLayout) rootView, listViewSleep, osSleepDay,
          sleepData1, sleepData2, sleepDayDetail, sleepDeepData1, sleepDeepData2, sleepDetail,
          sleepEvaluate, sleepLightData1, sleepLightData2, sleepWakeData1, sleepdeailView, timeline);
    }
    // Converts the numeric id to its resource name, for example package:id/sleep_evaluate. If
    // sleep_evaluate and timeline are both absent, the sleep_evaluate check breaks first, so only
    // sleep_evaluate appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
