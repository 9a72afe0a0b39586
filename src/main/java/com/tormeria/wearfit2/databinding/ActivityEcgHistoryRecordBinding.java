/*
 * Binds the activity_ecg_history_record layout, whose root LinearLayout is returned by getRoot and
 * also kept as ecgHistoryRecord. inflate parses the layout, optionally attaches it to a parent,
 * and passes the root to bind. bind finds the EcgPinnedHeaderListView lv and the
 * SwipeRefreshLayout swip by id and builds the instance only if both exist.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.EcgPinnedHeaderListView;

public final class ActivityEcgHistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ecgHistoryRecord;

  @NonNull
  public final EcgPinnedHeaderListView lv;

  @NonNull
  public final SwipeRefreshLayout swip;

  private ActivityEcgHistoryRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ecgHistoryRecord, @NonNull EcgPinnedHeaderListView lv,
      @NonNull SwipeRefreshLayout swip) {
    this.rootView = rootView;
    this.ecgHistoryRecord = ecgHistoryRecord;
    this.lv = lv;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that parent only informs layout params; the explicit addView below
    // does the attaching, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ecg_history_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgHistoryRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // No id is recorded for the root because it is the view being searched, not one found inside
      // it; the cast throws ClassCastException for any other root type.
      LinearLayout ecgHistoryRecord = (LinearLayout) rootView;

      id = R.id.lv;
      EcgPinnedHeaderListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        // Exits the block with id still R.id.lv, so swip is skipped and lv's resource name ends up
        // in the exception message.
        break missingId;
      }

      id = R.id.swip;
      SwipeRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      return new ActivityEcgHistoryRecordBinding((LinearLayout) rootView, ecgHistoryRecord, lv,
          swip);
    }
    // Converts the failed numeric id into its package-qualified resource name for the message; no
    // partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
