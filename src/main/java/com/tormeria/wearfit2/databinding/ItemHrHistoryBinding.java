/*
 * Binds the item_hr_history layout, exposing a colour marker image, a value text with its unit, a
 * date, and two more texts named for fatigue data and time. inflate produces the view tree,
 * optionally attaches it to a parent, and hands it to bind. bind resolves six ids in field order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find, so there is no partial result. The binding only holds references, so each
 * inflate call yields a new, independent set of views.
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
import com.tormeria.wearfit2.view.CircleImageView;

public final class ItemHrHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemFatigueData;

  @NonNull
  public final TextView itemFatigueTime;

  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final TextView tvBoValue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUnit;

  private ItemHrHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFatigueData, @NonNull TextView itemFatigueTime,
      @NonNull CircleImageView ivColor, @NonNull TextView tvBoValue, @NonNull TextView tvDate,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.itemFatigueData = itemFatigueData;
    this.itemFatigueTime = itemFatigueTime;
    this.ivColor = ivColor;
    this.tvBoValue = tvBoValue;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only influences layout params. When attachToParent is
    // true, the next step attaches the view, and parent must not be null.
    View root = inflater.inflate(R.layout.item_hr_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHrHistoryBinding bind(@NonNull View rootView) {
    // Updated before every lookup. If tv_bo_value is missing, for example, the message names
    // tv_bo_value even though the three earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.item_fatigue_data;
      TextView itemFatigueData = ViewBindings.findChildViewById(rootView, id);
      if (itemFatigueData == null) {
        break missingId;
      }

      id = R.id.item_fatigue_time;
      TextView itemFatigueTime = ViewBindings.findChildViewById(rootView, id);
      if (itemFatigueTime == null) {
        break missingId;
      }

      id = R.id.iv_color;
      CircleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.tv_bo_value;
      TextView tvBoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBoValue == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast requires the layout's
      // top view to be a LinearLayout.
      return new ItemHrHistoryBinding((LinearLayout) rootView, itemFatigueData, itemFatigueTime,
          ivColor, tvBoValue, tvDate, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
