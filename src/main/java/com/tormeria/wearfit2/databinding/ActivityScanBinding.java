/*
 * Wraps the activity_scan layout: a LinearLayout root holding two ImageViews and a RecyclerView,
 * each found by id. inflate builds the tree, attaches it only when asked, and passes its root to
 * bind. bind resolves the three children in order and throws on the first one absent, naming it,
 * so a returned instance holds no null field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * Private and returned through getRoot. It is a LinearLayout because bind casts the passed root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearchAnim1;

  @NonNull
  public final ImageView ivSearchAnim2;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ActivityScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearchAnim1,
      @NonNull ImageView ivSearchAnim2, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.ivSearchAnim1 = ivSearchAnim1;
    this.ivSearchAnim2 = ivSearchAnim2;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false means the inflater returns this layout's root, not the parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break skips the return, and id still holds the id whose lookup returned null.
    missingId: {
      id = R.id.iv_search_anim1;
      ImageView ivSearchAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnim1 == null) {
        break missingId;
      }

      id = R.id.iv_search_anim2;
      ImageView ivSearchAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAnim2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The lookup casts to RecyclerView, so the mRecyclerView id must belong to one.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityScanBinding((LinearLayout) rootView, ivSearchAnim1, ivSearchAnim2,
          mRecyclerView);
    }
    // Example: if iv_search_anim2 is missing, the anim1 lookup succeeds first, and the message
    // ends in id/iv_search_anim2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
