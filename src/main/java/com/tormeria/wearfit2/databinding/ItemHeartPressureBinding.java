/*
 * Binds the item_heart_pressure layout so code can fill its reading, state, time and date fields
 * without its own findViewById calls. The reading uses the app's TextViewCustom type, and the
 * other three are plain TextViews. inflate builds the tree and bind validates it, stopping at the
 * first missing id with a NullPointerException that names the resource.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TextViewCustom;

public final class ItemHeartPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom itemHeart;

  @NonNull
  public final TextView itemHeartState;

  @NonNull
  public final TextView itemHeartTime;

  @NonNull
  public final TextView tvDate;

  private ItemHeartPressureBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewCustom itemHeart, @NonNull TextView itemHeartState,
      @NonNull TextView itemHeartTime, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.itemHeart = itemHeart;
    this.itemHeartState = itemHeartState;
    this.itemHeartTime = itemHeartTime;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view. With no parent, the root's layout_ attributes from XML
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, the next step adds the view by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_heart_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartPressureBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single exit for all failed lookups. A break skips the constructor
    // call and lands on the throw below, with id still naming the view that was absent.
    missingId: {
      id = R.id.item_heart;
      TextViewCustom itemHeart = ViewBindings.findChildViewById(rootView, id);
      if (itemHeart == null) {
        break missingId;
      }

      id = R.id.item_heart_state;
      TextView itemHeartState = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartState == null) {
        break missingId;
      }

      id = R.id.item_heart_time;
      TextView itemHeartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a LinearLayout for
      // the cast.
      return new ItemHeartPressureBinding((LinearLayout) rootView, itemHeart, itemHeartState,
          itemHeartTime, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
