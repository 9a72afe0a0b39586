/*
 * Holds typed references to the views of the fatigue day layout, so callers can use them without
 * looking each one up by id. Either inflate overload inflates that layout and passes the root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up eight children in
 * a fixed order and takes the root itself as sc. It either builds the binding or throws an
 * exception naming the first child it could not find. Every field is final, so the references stay
 * fixed once the binding exists.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class FragmentFatigueDayBinding implements ViewBinding {
  @NonNull
  private final OverScrollView rootView;

  @NonNull
  public final TextViewCustom averageTv;

  @NonNull
  public final LineChart linechart;

  @NonNull
  public final TextView maxTv;

  @NonNull
  public final TextView minTv;

  @NonNull
  public final ProgressColorValueView progressColorValueView;

  @NonNull
  public final TextView resultStateTv;

  /**
   * This field is the root view again rather than a child, because bind fills it by casting
   * rootView. It therefore needs no lookup and can never be the id reported as missing.
   */
  @NonNull
  public final OverScrollView sc;

  @NonNull
  public final TimelineView timeline;

  @NonNull
  public final TextView topResultStateTv;

  private FragmentFatigueDayBinding(@NonNull OverScrollView rootView,
      @NonNull TextViewCustom averageTv, @NonNull LineChart linechart, @NonNull TextView maxTv,
      @NonNull TextView minTv, @NonNull ProgressColorValueView progressColorValueView,
      @NonNull TextView resultStateTv, @NonNull OverScrollView sc, @NonNull TimelineView timeline,
      @NonNull TextView topResultStateTv) {
    this.rootView = rootView;
    this.averageTv = averageTv;
    this.linechart = linechart;
    this.maxTv = maxTv;
    this.minTv = minTv;
    this.progressColorValueView = progressColorValueView;
    this.resultStateTv = resultStateTv;
    this.sc = sc;
    this.timeline = timeline;
    this.topResultStateTv = topResultStateTv;
  }

  @Override
  @NonNull
  public OverScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFatigueDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFatigueDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and attaching happens just below only when asked.
    // The parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fatigue_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFatigueDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.average_tv;
      // findChildViewById returns null rather than throwing when rootView has no view with this
      // id, which is what lets each step branch on null.
      TextViewCustom averageTv = ViewBindings.findChildViewById(rootView, id);
      if (averageTv == null) {
        break missingId;
      }

      id = R.id.linechart;
      LineChart linechart = ViewBindings.findChildViewById(rootView, id);
      if (linechart == null) {
        break missingId;
      }

      id = R.id.max_tv;
      TextView maxTv = ViewBindings.findChildViewById(rootView, id);
      if (maxTv == null) {
        break missingId;
      }

      id = R.id.min_tv;
      TextView minTv = ViewBindings.findChildViewById(rootView, id);
      if (minTv == null) {
        break missingId;
      }

      id = R.id.progressColorValueView;
      ProgressColorValueView progressColorValueView = ViewBindings.findChildViewById(rootView, id);
      if (progressColorValueView == null) {
        break missingId;
      }

      id = R.id.result_state_tv;
      TextView resultStateTv = ViewBindings.findChildViewById(rootView, id);
      if (resultStateTv == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the root is
      // not an OverScrollView. That only happens after the six lookups above have succeeded.
      OverScrollView sc = (OverScrollView) rootView;

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.top_result_state_tv;
      TextView topResultStateTv = ViewBindings.findChildViewById(rootView, id);
      if (topResultStateTv == null) {
        break missingId;
      }

      return new FragmentFatigueDayBinding((OverScrollView) rootView, averageTv, linechart, maxTv,
          minTv, progressColorValueView, resultStateTv, sc, timeline, topResultStateTv);
    }
    // Control reaches here only through a break, so id still holds the missing view's id. Its
    // resource name, for example com.tormeria.wearfit2:id/timeline, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
