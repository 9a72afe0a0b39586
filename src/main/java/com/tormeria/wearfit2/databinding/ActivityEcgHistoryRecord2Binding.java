/*
 * Binds the activity_ecg_history_record2 layout. inflate parses the layout and hands its root to
 * bind, which resolves the list view lv2 and the SwipeRefreshLayout swip by id and then builds the
 * instance. The root must be a LinearLayout, and it is exposed both through getRoot and as
 * ecgHistoryRecord.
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
import com.tormeria.wearfit2.view.EcgPinnedHeaderListView2;

public final class ActivityEcgHistoryRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ecgHistoryRecord;

  @NonNull
  public final EcgPinnedHeaderListView2 lv2;

  @NonNull
  public final SwipeRefreshLayout swip;

  private ActivityEcgHistoryRecord2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ecgHistoryRecord, @NonNull EcgPinnedHeaderListView2 lv2,
      @NonNull SwipeRefreshLayout swip) {
    this.rootView = rootView;
    this.ecgHistoryRecord = ecgHistoryRecord;
    this.lv2 = lv2;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgHistoryRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgHistoryRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, and attachment happens explicitly afterwards, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecg_history_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgHistoryRecord2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root becomes ecgHistoryRecord without a lookup, so id is not yet assigned. A root that
      // is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout ecgHistoryRecord = (LinearLayout) rootView;

      id = R.id.lv2;
      EcgPinnedHeaderListView2 lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        // If lv2 is absent, id stays R.id.lv2, swip is never looked up, and the error path below
        // reports lv2's name.
        break missingId;
      }

      id = R.id.swip;
      SwipeRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      return new ActivityEcgHistoryRecord2Binding((LinearLayout) rootView, ecgHistoryRecord, lv2,
          swip);
    }
    // The error path runs only after a break, so id always holds the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
