/*
 * Binds the two TextViews of the item_tiwen_history layout, mData and mTime, beneath a
 * RelativeLayout root. inflate produces the tree, and bind finds both children by ID. bind returns
 * a holder, or throws with the name of the first child not found.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemTiwenHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mData;

  @NonNull
  public final TextView mTime;

  private ItemTiwenHistoryBinding(@NonNull RelativeLayout rootView, @NonNull TextView mData,
      @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mData = mData;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTiwenHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTiwenHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false resolves the root's layout attributes against
    // parent's type without adding the view. The following lines add it only on request.
    View root = inflater.inflate(R.layout.item_tiwen_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTiwenHistoryBinding bind(@NonNull View rootView) {
    int id;
    // If mData is missing, mTime is never looked up and the error names mData. The holder is built
    // only when both views are present.
    missingId: {
      id = R.id.mData;
      TextView mData = ViewBindings.findChildViewById(rootView, id);
      if (mData == null) {
        break missingId;
      }

      id = R.id.mTime;
      TextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ItemTiwenHistoryBinding((RelativeLayout) rootView, mData, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
