/*
 * Binds the activity_camera_library layout: an AlbumGridView, a LinearLayout and a TextView under
 * a LinearLayout root. bind checks albumview, ll_bottom and tv_delete in that order. It either
 * returns a holder with all three or throws a NullPointerException naming the first missing id.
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

import com.linj.album.view.AlbumGridView;
import com.tormeria.wearfit2.R;

public final class ActivityCameraLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlbumGridView albumview;

  /**
   * A LinearLayout child found by R.id.ll_bottom, distinct from the LinearLayout root returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvDelete;

  /**
   * Private, so holders are built only by bind once all three lookups have succeeded.
   */
  private ActivityCameraLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull AlbumGridView albumview, @NonNull LinearLayout llBottom, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.albumview = albumview;
    this.llBottom = llBottom;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return this layout's root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_camera_library, parent, false);
    // parent is only dereferenced here, so a null parent is fine as long as the flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If albumview and ll_bottom are found but tv_delete is not, id holds R.id.tv_delete at the
    // break, and the exception below reports tv_delete.
    missingId: {
      id = R.id.albumview;
      AlbumGridView albumview = ViewBindings.findChildViewById(rootView, id);
      if (albumview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCameraLibraryBinding((LinearLayout) rootView, albumview, llBottom,
          tvDelete);
    }
    // The resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
