/*
 * Binds the activity_myfriends layout, whose only required child is the XListView with id
 * lv_relatives inside a LinearLayout root. Inflation goes through bind, which returns a holder for
 * both or throws a NullPointerException naming lv_relatives when that list is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;

public final class ActivityMyfriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XListView lvRelatives;

  private ActivityMyfriendsBinding(@NonNull LinearLayout rootView,
      @NonNull XListView lvRelatives) {
    this.rootView = rootView;
    this.lvRelatives = lvRelatives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; this keeps the returned view as the layout root and leaves
    // attaching to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_myfriends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lv_relatives;
      XListView lvRelatives = ViewBindings.findChildViewById(rootView, id);
      if (lvRelatives == null) {
        break missingId;
      }

      return new ActivityMyfriendsBinding((LinearLayout) rootView, lvRelatives);
    }
    // With a single lookup, this path is only reached when lv_relatives was not found, so the
    // message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
