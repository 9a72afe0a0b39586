/*
 * Gives typed access to the eight child views of the activity_camera layout under its
 * RelativeLayout root: btnTakephoto, btnThumbnail, cameraFlip, cameraLibrary, container, flashBtn,
 * ivBack and option. inflate always builds the tree unattached and hands the root to bind. bind
 * resolves each id in the order the fields are declared and builds the holder only if every id is
 * present. Otherwise the first absent id is reported by resource name in a NullPointerException,
 * and nothing is returned.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.linj.album.view.FilterImageView;
import com.linj.camera.view.CameraContainer;
import com.tormeria.wearfit2.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTakephoto;

  @NonNull
  public final FilterImageView btnThumbnail;

  @NonNull
  public final ImageView cameraFlip;

  @NonNull
  public final ImageView cameraLibrary;

  @NonNull
  public final CameraContainer container;

  @NonNull
  public final ImageView flashBtn;

  @NonNull
  public final ImageView ivBack;

  /**
   * Although it is a RelativeLayout like the root, this is a separate child found by R.id.option,
   * not the root itself.
   */
  @NonNull
  public final RelativeLayout option;

  /**
   * Private, so every instance comes from bind with all eight views already found.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTakephoto,
      @NonNull FilterImageView btnThumbnail, @NonNull ImageView cameraFlip,
      @NonNull ImageView cameraLibrary, @NonNull CameraContainer container,
      @NonNull ImageView flashBtn, @NonNull ImageView ivBack, @NonNull RelativeLayout option) {
    this.rootView = rootView;
    this.btnTakephoto = btnTakephoto;
    this.btnThumbnail = btnThumbnail;
    this.cameraFlip = cameraFlip;
    this.cameraLibrary = cameraLibrary;
    this.container = container;
    this.flashBtn = flashBtn;
    this.ivBack = ivBack;
    this.option = option;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null. For example, if btn_takephoto and
    // btn_thumbnail are found but camera_flip is not, id is R.id.camera_flip at the break. The
    // message then gives camera_flip's full resource name, and the later views are never looked
    // up.
    missingId: {
      id = R.id.btn_takephoto;
      Button btnTakephoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakephoto == null) {
        break missingId;
      }

      id = R.id.btn_thumbnail;
      FilterImageView btnThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (btnThumbnail == null) {
        break missingId;
      }

      id = R.id.camera_flip;
      ImageView cameraFlip = ViewBindings.findChildViewById(rootView, id);
      if (cameraFlip == null) {
        break missingId;
      }

      id = R.id.camera_library;
      ImageView cameraLibrary = ViewBindings.findChildViewById(rootView, id);
      if (cameraLibrary == null) {
        break missingId;
      }

      id = R.id.container;
      // The lookup's result is typed by the variable it is assigned to, so a view with this id but
      // a class other than CameraContainer fails with ClassCastException at this assignment.
      CameraContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.flashBtn;
      ImageView flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.option;
      RelativeLayout option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, btnTakephoto, btnThumbnail,
          cameraFlip, cameraLibrary, container, flashBtn, ivBack, option);
    }
    // getResourceName turns the failed id into its full name, so the message shows the name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
