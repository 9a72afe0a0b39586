/*
 * Inflates the activity_circlemessage layout and holds final references to its root LinearLayout
 * and eleven views below it. Both inflate overloads end in bind. Bind resolves each view by id
 * under the root in a fixed order and builds the instance through the private constructor. A
 * layout lacking any of the ids makes bind throw instead of returning a partly filled binding.
 * Fields are set once, so an instance always reflects the view tree it was bound to.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityCirclemessageBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequestCount;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling it.
   */
  private ActivityCirclemessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llRequest,
      @NonNull FrameLayout mFrameLayout, @NonNull TopBar mTopBar, @NonNull TextView tvLike,
      @NonNull TextView tvLikeCount, @NonNull TextView tvMessage, @NonNull TextView tvMessageCount,
      @NonNull TextView tvRequest, @NonNull TextView tvRequestCount) {
    this.rootView = rootView;
    this.llLike = llLike;
    this.llMessage = llMessage;
    this.llRequest = llRequest;
    this.mFrameLayout = mFrameLayout;
    this.mTopBar = mTopBar;
    this.tvLike = tvLike;
    this.tvLikeCount = tvLikeCount;
    this.tvMessage = tvMessage;
    this.tvMessageCount = tvMessageCount;
    this.tvRequest = tvRequest;
    this.tvRequestCount = tvRequestCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCirclemessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout attributes have no parent
    // LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCirclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself rather
    // than the parent. The parent is still passed so LayoutParams can be generated from it.
    View root = inflater.inflate(R.layout.activity_circlemessage, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCirclemessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step overwrites id before searching, so on a break id names the first missing view in
    // this order. For example, if ll_request were absent, ll_like and ll_message are found, id is
    // R.id.ll_request, and the later ids are never checked.
    missingId: {
      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_request;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.mFrameLayout;
      FrameLayout mFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mFrameLayout == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_likeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_messageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_requestCount;
      TextView tvRequestCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCirclemessageBinding((LinearLayout) rootView, llLike, llMessage, llRequest,
          mFrameLayout, mTopBar, tvLike, tvLikeCount, tvMessage, tvMessageCount, tvRequest,
          tvRequestCount);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
