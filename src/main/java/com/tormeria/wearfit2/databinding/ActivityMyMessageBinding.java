/*
 * Wraps the activity_my_message layout with final references to its LinearLayout root, the
 * ImageView actionbar_img, the TextView actionbar_title and the XListView lv_msg. Both inflate
 * methods turn the layout into a view tree and pass it to bind. bind searches for the children in
 * that order and returns a populated instance only when none is missing. Otherwise the first
 * missing id is converted to its resource name and thrown inside a NullPointerException.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarImg;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final XListView lvMsg;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarImg, @NonNull TextView actionbarTitle,
      @NonNull XListView lvMsg) {
    this.rootView = rootView;
    this.actionbarImg = actionbarImg;
    this.actionbarTitle = actionbarTitle;
    this.lvMsg = lvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root; the optional addView
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_img;
      ImageView actionbarImg = ViewBindings.findChildViewById(rootView, id);
      if (actionbarImg == null) {
        break missingId;
      }

      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.lv_msg;
      XListView lvMsg = ViewBindings.findChildViewById(rootView, id);
      if (lvMsg == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMyMessageBinding((LinearLayout) rootView, actionbarImg, actionbarTitle,
          lvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
