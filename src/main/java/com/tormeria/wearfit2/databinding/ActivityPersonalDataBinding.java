/*
 * Keeps typed references to the activity_personal_data layout: a LinearLayout root with three
 * image views, a detail text view and a grid view. inflate builds the tree and passes it to bind.
 * bind looks up each required child in turn and either returns a holder with all fields set or
 * throws NullPointerException naming the first id that was not found.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityPersonalDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actionbarImg;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final TextView detialData;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final GridView picGv;

  private ActivityPersonalDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView actionbarImg, @NonNull ImageView addFriend, @NonNull TextView detialData,
      @NonNull ImageView ivIcon, @NonNull GridView picGv) {
    this.rootView = rootView;
    this.actionbarImg = actionbarImg;
    this.addFriend = addFriend;
    this.detialData = detialData;
    this.ivIcon = ivIcon;
    this.picGv = picGv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root is detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always leaves attachment to the addView call below. A true flag with a
    // null parent therefore throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id first and breaks out on null. For example, if iv_icon is missing,
    // actionbar_img, add_friend and detial_data are found first, and the thrown message names
    // iv_icon.
    missingId: {
      id = R.id.actionbar_img;
      // Assigning to a typed local makes a view with this id but of another class throw
      // ClassCastException here.
      ImageView actionbarImg = ViewBindings.findChildViewById(rootView, id);
      if (actionbarImg == null) {
        break missingId;
      }

      id = R.id.add_friend;
      ImageView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.detial_data;
      TextView detialData = ViewBindings.findChildViewById(rootView, id);
      if (detialData == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pic_gv;
      GridView picGv = ViewBindings.findChildViewById(rootView, id);
      if (picGv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout;
      // otherwise every field is non-null.
      return new ActivityPersonalDataBinding((LinearLayout) rootView, actionbarImg, addFriend,
          detialData, ivIcon, picGv);
    }
    // getResourceName returns the full qualified name of the failing id, which becomes the suffix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
