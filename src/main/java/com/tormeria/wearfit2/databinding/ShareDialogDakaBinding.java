/*
 * Holds direct references to the views of the share_dialog_daka layout, so callers can reach them
 * without repeated lookups. Callers either use an inflate method, which builds the layout and
 * hands it to bind, or call bind on a view tree they already have. bind finds each of the eight
 * required children by id and builds the holder only when all are present. Every field points into
 * the same tree that getRoot returns.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ShareDialogDakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lianxu;

  @NonNull
  public final RelativeLayout shareLl;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView typeTx;

  @NonNull
  public final TextView userName;

  private ShareDialogDakaBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView headImage, @NonNull ImageView image, @NonNull TextView lianxu,
      @NonNull RelativeLayout shareLl, @NonNull TextView total, @NonNull TextView typeTx,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.close = close;
    this.headImage = headImage;
    this.image = image;
    this.lianxu = lianxu;
    this.shareLl = shareLl;
    this.total = total;
    this.typeTx = typeTx;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogDakaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogDakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root equal to the
    // layout's own top view, which bind casts to LinearLayout. The parent is still used to build
    // layout parameters. When attachToParent is true the parent must be non-null, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.share_dialog_daka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogDakaBinding bind(@NonNull View rootView) {
    int id;
    // id records the last id tried, so when a lookup returns null the code after the block names
    // exactly that view. Checks run in field order: with both close and image absent, the message
    // names close.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lianxu;
      TextView lianxu = ViewBindings.findChildViewById(rootView, id);
      if (lianxu == null) {
        break missingId;
      }

      id = R.id.share_ll;
      RelativeLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.typeTx;
      TextView typeTx = ViewBindings.findChildViewById(rootView, id);
      if (typeTx == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; binding any other tree
      // throws ClassCastException here.
      return new ShareDialogDakaBinding((LinearLayout) rootView, close, headImage, image, lianxu,
          shareLl, total, typeTx, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
