/*
 * Binds the activity_daka layout's root LinearLayout to three named children: a FrameLayout banner
 * container, a CommonTitleLayout2 title and a RecyclerView. Either inflate method creates the tree
 * and delegates to bind, which checks the three ids in turn and constructs the holder only if all
 * of them resolve.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout2;

public final class ActivityDakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final CommonTitleLayout2 mTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityDakaBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull CommonTitleLayout2 mTitle,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.mTitle = mTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as in the one-argument inflate, the root is built without a parent's
    // layout params; with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_daka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDakaBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any null result breaks out to the error path
    // below, and reaching the return means all three lookups succeeded.
    missingId: {
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.mTitle;
      CommonTitleLayout2 mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityDakaBinding((LinearLayout) rootView, bannerContainer, mTitle,
              recyclerView);
    }
    // Reached only after a break; id still holds the view that was not found, so the message
    // points at that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
