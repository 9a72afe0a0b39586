/*
 * Gives typed access to the activity_autostart layout: a LinearLayout root holding a Button, a
 * RecyclerView, a TopBar and a TextView. The inflate overloads inflate the layout and delegate to
 * bind. bind looks the four children up by id in a fixed order and builds the instance only when
 * all of them are found.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityAutostartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvTip;

  private ActivityAutostartBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull RecyclerView mRecyclerView, @NonNull TopBar mTopBar, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutostartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutostartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_autostart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutostartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in the order button, list, top bar, tip text. When several views are
      // missing, the one checked first is named in the exception.
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayout, or ClassCastException is thrown once all four
      // lookups have succeeded.
      return new ActivityAutostartBinding((LinearLayout) rootView, btnGo, mRecyclerView, mTopBar,
          tvTip);
    }
    // Example: with btn_go present but mRecyclerView missing, id is left at R.id.mRecyclerView and
    // the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
