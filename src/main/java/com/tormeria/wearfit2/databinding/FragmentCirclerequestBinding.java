/*
 * Wraps the fragment_circlerequest layout, whose root must itself be a PullToRefreshLayout holding
 * a RecyclerView with id mRecyclerView, and exposes both as final fields. inflate builds the tree
 * and delegates to bind, which can also be called on an existing tree. bind requires the
 * RecyclerView and throws NullPointerException naming its id when the RecyclerView cannot be
 * found.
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

public final class FragmentCirclerequestBinding implements ViewBinding {
  @NonNull
  private final PullToRefreshLayout rootView;

  @NonNull
  public final PullToRefreshLayout mPullToRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentCirclerequestBinding(@NonNull PullToRefreshLayout rootView,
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
  public static FragmentCirclerequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCirclerequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only supplies layout parameters. Attaching
    // happens through addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_circlerequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCirclerequestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is stored twice, as rootView and as mPullToRefreshLayout, and both refer to one
      // object. A root of another type fails this cast with ClassCastException.
      PullToRefreshLayout mPullToRefreshLayout = (PullToRefreshLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new FragmentCirclerequestBinding((PullToRefreshLayout) rootView,
          mPullToRefreshLayout, mRecyclerView);
    }
    // Reached only by the break, with id still holding R.id.mRecyclerView; getResourceName turns
    // it into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
