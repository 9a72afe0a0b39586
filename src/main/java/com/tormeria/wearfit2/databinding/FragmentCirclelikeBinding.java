/*
 * Wraps the fragment_circlelike layout, whose root must itself be a PullToRefreshLayout with a
 * RecyclerView of id mRecyclerView beneath it, and exposes both as final fields. Callers either
 * use inflate, which builds the view tree and hands it to bind, or call bind on a tree they
 * already have. bind checks the one required child and throws if it is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tormeria.wearfit2.R;

public final class FragmentCirclelikeBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullToRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentCirclelikeBinding(@NonNull PullToRefreshLayout rootView,
      @NonNull PullToRefreshLayout mPullToRefreshLayout, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mPullToRefreshLayout = mPullToRefreshLayout;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public PullToRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCirclelikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCirclelikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. The view is added by hand only when attachToParent is true, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_circlelike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCirclelikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used both as getRoot and as mPullToRefreshLayout, so the two are the same
      // object. The cast throws ClassCastException if the root is any other type.
      PullToRefreshLayout mPullToRefreshLayout = (PullToRefreshLayout) rootView;

      // id is set before the lookup so that, after a break, it names the view that was not found.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new FragmentCirclelikeBinding((PullToRefreshLayout) rootView,
          mPullToRefreshLayout, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
