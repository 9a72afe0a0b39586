/*
 * Gives typed access to the title layout: seven child views found by id under a RelativeLayout
 * root, plus tilteLinearlayout, which is that root itself. Both inflate overloads end in bind,
 * which checks the seven children in order. bind stops at the first one it cannot find and throws
 * with its resource name; otherwise the constructor stores every reference. getRoot and
 * tilteLinearlayout return the same RelativeLayout.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarImg;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView actionbarTv;

  @NonNull
  public final ImageView imageviewAdd;

  @NonNull
  public final TextView qingyouquanTitle;

  @NonNull
  public final TextView textviewFind;

  @NonNull
  public final TextView textviewRight;

  /**
   * Same object as rootView; bind sets it from the root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout tilteLinearlayout;

  private TitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionbarImg,
      @NonNull TextView actionbarTitle, @NonNull TextView actionbarTv,
      @NonNull ImageView imageviewAdd, @NonNull TextView qingyouquanTitle,
      @NonNull TextView textviewFind, @NonNull TextView textviewRight,
      @NonNull RelativeLayout tilteLinearlayout) {
    this.rootView = rootView;
    this.actionbarImg = actionbarImg;
    this.actionbarTitle = actionbarTitle;
    this.actionbarTv = actionbarTv;
    this.imageviewAdd = imageviewAdd;
    this.qingyouquanTitle = qingyouquanTitle;
    this.textviewFind = textviewFind;
    this.textviewRight = textviewRight;
    this.tilteLinearlayout = tilteLinearlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Calling addView separately keeps root pointing at the title layout itself, which bind casts
    // to RelativeLayout. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it still holds the id that was not found.
    // For example, it holds textview_find when the first five views exist but that one does not.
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

      id = R.id.actionbar_tv;
      TextView actionbarTv = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTv == null) {
        break missingId;
      }

      id = R.id.imageview_add;
      ImageView imageviewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageviewAdd == null) {
        break missingId;
      }

      id = R.id.qingyouquan_title;
      TextView qingyouquanTitle = ViewBindings.findChildViewById(rootView, id);
      if (qingyouquanTitle == null) {
        break missingId;
      }

      id = R.id.textview_find;
      TextView textviewFind = ViewBindings.findChildViewById(rootView, id);
      if (textviewFind == null) {
        break missingId;
      }

      id = R.id.textview_right;
      TextView textviewRight = ViewBindings.findChildViewById(rootView, id);
      if (textviewRight == null) {
        break missingId;
      }

      // The root has no lookup and no missing-id check. It counts as present because rootView is
      // non-null, and the cast requires a RelativeLayout root.
      RelativeLayout tilteLinearlayout = (RelativeLayout) rootView;

      return new TitleBinding((RelativeLayout) rootView, actionbarImg, actionbarTitle, actionbarTv,
          imageviewAdd, qingyouquanTitle, textviewFind, textviewRight, tilteLinearlayout);
    }
    // Only reached by a break out of the block; getResourceName gives a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
