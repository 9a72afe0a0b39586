/*
 * Binds the album item layout, whose root is a FrameLayout, to an AlbumViewPager, two ImageViews,
 * a LinearLayout, a RelativeLayout and three TextViews. bind checks each id in order and throws a
 * NullPointerException naming the first one missing. The root field is the exception to the
 * lookups: bind reuses the root view itself, so root and getRoot() return the same object.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linj.album.view.AlbumViewPager;
import com.tormeria.wearfit2.R;

public final class ActivityAlbumItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The type comes from the com.linj album library; the layout's albumviewpager view must be of
   * this class.
   */
  @NonNull
  public final AlbumViewPager albumviewpager;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final RelativeLayout rlTopbar;

  /**
   * The same object as rootView, exposed publicly; it is never looked up by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  private ActivityAlbumItemBinding(@NonNull FrameLayout rootView,
      @NonNull AlbumViewPager albumviewpager, @NonNull ImageView btnTakePhoto,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottom, @NonNull TextView photoCount,
      @NonNull RelativeLayout rlTopbar, @NonNull FrameLayout root, @NonNull TextView tvDelete,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.albumviewpager = albumviewpager;
    this.btnTakePhoto = btnTakePhoto;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.photoCount = photoCount;
    this.rlTopbar = rlTopbar;
    this.root = root;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to the parent below only when requested, so
    // bind always gets the layout's FrameLayout root.
    View root = inflater.inflate(R.layout.activity_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if photo_count is absent, the first four lookups succeed, id is left at
    // photo_count, and the break skips to the throw below.
    missingId: {
      id = R.id.albumviewpager;
      AlbumViewPager albumviewpager = ViewBindings.findChildViewById(rootView, id);
      if (albumviewpager == null) {
        break missingId;
      }

      id = R.id.btn_take_photo;
      ImageView btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.photo_count;
      TextView photoCount = ViewBindings.findChildViewById(rootView, id);
      if (photoCount == null) {
        break missingId;
      }

      id = R.id.rl_topbar;
      RelativeLayout rlTopbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopbar == null) {
        break missingId;
      }

      // The root field takes the view itself by cast, with no lookup. A root that is not a
      // FrameLayout throws ClassCastException here, before tv_delete and tv_share are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new ActivityAlbumItemBinding((FrameLayout) rootView, albumviewpager, btnTakePhoto,
          ivBack, llBottom, photoCount, rlTopbar, root, tvDelete, tvShare);
    }
    // Only a failed lookup reaches here; the resource name of the failing id becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
