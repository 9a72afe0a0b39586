/*
 * Binds the activity_motionrecord layout, holding its LinearLayout root together with an ImageView
 * (iv_go), a RecyclerView (mRecyclerView) and a TopBar (mTopBar). Either inflate overload produces
 * the root from that layout and passes it to bind. bind resolves the three children by id in that
 * order and builds the immutable holder only when all are found. A missing child ends the lookup
 * at once and is reported by resource name in a NullPointerException.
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
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityMotionrecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TopBar mTopBar;

  private ActivityMotionrecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
      @NonNull RecyclerView mRecyclerView, @NonNull TopBar mTopBar) {
    this.rootView = rootView;
    this.ivGo = ivGo;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMotionrecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMotionrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the value returned is the layout root even when
    // a parent is given; attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_motionrecord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMotionrecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_go;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      // As in every step here, the id is recorded first so that a failed lookup leaves it
      // available for the error message.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      return new ActivityMotionrecordBinding((LinearLayout) rootView, ivGo, mRecyclerView,
          mTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
