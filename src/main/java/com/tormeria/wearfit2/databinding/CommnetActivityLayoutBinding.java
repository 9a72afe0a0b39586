/*
 * Binds commnet_activity_layout, which has a RelativeLayout root, to a holder exposing a title
 * text, a nested RelativeLayout, an image and left and right texts. inflate creates the tree
 * detached, attaches it only on request, and passes it to bind. bind resolves each child by id in
 * declaration order. The first child not found ends the search and becomes an exception carrying
 * that id's resource name, so a holder is returned only when all five views exist.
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

public final class CommnetActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final RelativeLayout checkCicle;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final TextView rightTv;

  private CommnetActivityLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actionbarTitle, @NonNull RelativeLayout checkCicle, @NonNull ImageView iv,
      @NonNull TextView leftTv, @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.actionbarTitle = actionbarTitle;
    this.checkCicle = checkCicle;
    this.iv = iv;
    this.leftTv = leftTv;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommnetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommnetActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here. attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.commnet_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommnetActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      // The order matters only for which id is reported. If actionbar_title and check_cicle are
      // both absent, the message names actionbar_title.
      id = R.id.actionbar_title;
      TextView actionbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTitle == null) {
        break missingId;
      }

      id = R.id.check_cicle;
      RelativeLayout checkCicle = ViewBindings.findChildViewById(rootView, id);
      if (checkCicle == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root of another type throws ClassCastException
      // only once every child has been found.
      return new CommnetActivityLayoutBinding((RelativeLayout) rootView, actionbarTitle, checkCicle,
          iv, leftTv, rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
