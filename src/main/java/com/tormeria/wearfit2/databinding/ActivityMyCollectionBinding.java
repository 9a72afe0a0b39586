/*
 * Holds the views of the activity_my_collection layout: a LinearLayout root, an ImageView and a
 * TextView under the actionbar_img and actionbar_title ids, and an XListView under lv_collection.
 * Inflation from either overload ends in bind, which looks up the three children in that order.
 * When all exist it wraps them with the root in a new instance; otherwise it stops at the first
 * absent one and throws with its resource name.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarImg;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final XListView lvCollection;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarImg, @NonNull TextView actionbarTitle,
      @NonNull XListView lvCollection) {
    this.rootView = rootView;
    this.actionbarImg = actionbarImg;
    this.actionbarTitle = actionbarTitle;
    this.lvCollection = lvCollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is built standalone and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below, with
    // id already set to the view being searched for.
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

      id = R.id.lv_collection;
      XListView lvCollection = ViewBindings.findChildViewById(rootView, id);
      if (lvCollection == null) {
        break missingId;
      }

      return new ActivityMyCollectionBinding((LinearLayout) rootView, actionbarImg, actionbarTitle,
          lvCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
