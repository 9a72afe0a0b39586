/*
 * Wraps the activity_run_history layout: a RelativeLayout root holding a progress bar and a swipe
 * menu list view, each found by id. inflate creates the tree and passes its root to bind. bind
 * resolves both children and throws on the first one not found, so every returned instance has
 * both fields non-null.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;

public final class ActivityRunHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBarHistory;

  @NonNull
  public final SwipeMenuListView swipemenulistview;

  private ActivityRunHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBarHistory, @NonNull SwipeMenuListView swipemenulistview) {
    this.rootView = rootView;
    this.progressBarHistory = progressBarHistory;
    this.swipemenulistview = swipemenulistview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns this layout's root, which is what bind expects. The
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_run_history, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out skips the return, and id keeps the value whose lookup failed.
    missingId: {
      id = R.id.progress_bar_history;
      ProgressBar progressBarHistory = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHistory == null) {
        break missingId;
      }

      id = R.id.swipemenulistview;
      // The lookup casts to SwipeMenuListView, so the view under this id must be that class.
      SwipeMenuListView swipemenulistview = ViewBindings.findChildViewById(rootView, id);
      if (swipemenulistview == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a RelativeLayout.
      return new ActivityRunHistoryBinding((RelativeLayout) rootView, progressBarHistory,
          swipemenulistview);
    }
    // Example: if progress_bar_history is missing, the message ends in id/progress_bar_history and
    // swipemenulistview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
