/*
 * Wraps the item_switch_bg layout, a RelativeLayout root holding one ImageView, and exposes that
 * ImageView as a field. inflate builds the tree, and bind checks for the single required child,
 * throwing with its resource name if it is absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemSwitchBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgWatch;

  private ItemSwitchBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgWatch) {
    this.rootView = rootView;
    this.imgWatch = imgWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_switch_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchBgBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block has just two outcomes. Either imgWatch is found and the
    // holder is returned, or id is left as R.id.imgWatch and that name goes into the exception
    // message.
    missingId: {
      id = R.id.imgWatch;
      ImageView imgWatch = ViewBindings.findChildViewById(rootView, id);
      if (imgWatch == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching the type getRoot
      // returns.
      return new ItemSwitchBgBinding((RelativeLayout) rootView, imgWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
