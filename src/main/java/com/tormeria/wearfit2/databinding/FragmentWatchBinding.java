/*
 * Binds the fragment_watch layout to six typed views under a LinearLayout root. They are
 * ImageViews found under R.id.btCancel and R.id.imageWatch, TextViews under R.id.fileSize and
 * R.id.textProgress, a MyRoundCornerProgressBar under R.id.roundProgress2, and a RelativeLayout
 * under R.id.startOta. inflate builds the tree from R.layout.fragment_watch and passes it to bind,
 * which searches the six ids in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws a NullPointerException naming the first missing id.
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
import com.tormeria.wearfit2.ui.view.MyRoundCornerProgressBar;

public final class FragmentWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageWatch;

  @NonNull
  public final MyRoundCornerProgressBar roundProgress2;

  @NonNull
  public final RelativeLayout startOta;

  @NonNull
  public final TextView textProgress;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private FragmentWatchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btCancel,
      @NonNull TextView fileSize, @NonNull ImageView imageWatch,
      @NonNull MyRoundCornerProgressBar roundProgress2,
      @NonNull RelativeLayout startOta,
      @NonNull TextView textProgress) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.fileSize = fileSize;
    this.imageWatch = imageWatch;
    this.roundProgress2 = roundProgress2;
    this.startOta = startOta;
    this.textProgress = textProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than the parent; the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_watch, parent, false);
    // A true flag needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // If roundProgress2 is missing, id holds R.id.roundProgress2 at the break and startOta and
    // textProgress are never searched. btCancel, fileSize and imageWatch were already found but
    // are dropped.
    missingId: {
      id = R.id.btCancel;
      ImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.fileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageWatch;
      ImageView imageWatch = ViewBindings.findChildViewById(rootView, id);
      if (imageWatch == null) {
        break missingId;
      }

      id = R.id.roundProgress2;
      MyRoundCornerProgressBar roundProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (roundProgress2 == null) {
        break missingId;
      }

      id = R.id.startOta;
      RelativeLayout startOta = ViewBindings.findChildViewById(rootView, id);
      if (startOta == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentWatchBinding((LinearLayout) rootView, btCancel, fileSize, imageWatch,
          roundProgress2, startOta, textProgress);
    }
    // The id is turned into a resource name only on this failure path, so the message shows a name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
