/*
 * Holds typed references to the views of the item_healthdatadetail layout: a time label, a value
 * label and three plain views named bottom, line and top. Views come either from inflating the
 * layout through inflate or from an existing tree passed to bind. Both routes end in bind, which
 * resolves every id and refuses to build a partial binding.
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

public final class ItemHealthdatadetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final View line;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  private ItemHealthdatadetailBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull View line, @NonNull View top, @NonNull TextView tvTime, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.line = line;
    this.top = top;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthdatadetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthdatadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params. When attachToParent
    // is true, addView attaches the result, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_healthdatadetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthdatadetailBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path after the block can report which view was
    // absent. The lookups run bottom, line, top, tvTime, tvValue, and only the first gap is named.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. That same root object becomes the
      // binding's rootView and the result of getRoot.
      return new ItemHealthdatadetailBinding((LinearLayout) rootView, bottom, line, top, tvTime,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
