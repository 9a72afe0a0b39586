/*
 * Gives typed access to the item_circlerequest layout: an avatar, a divider view and five text
 * views for message, name, next, status and time. inflate creates the view tree and passes it to
 * bind. bind resolves the seven required children in declaration order and returns a holder only
 * if all are present. All fields are final and non-null after construction, and the binding holds
 * no other state.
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

public final class ItemCirclerequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Declared as a plain View, so any view type in the layout can occupy this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemCirclerequestBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull View line, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNext, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclerequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclerequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even though attaching happens separately.
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_circlerequest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCirclerequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id is updated before each one. If both tv_next and tv_time
    // were missing, only tv_next would be reported, because the block exits at the first failure.
    missingId: {
      id = R.id.iv_avatar;
      // Searches the descendants of rootView for the avatar id. A null result means the layout
      // lacks that child or the root has no children to search.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once every child is non-null. The root cast happens last, so a wrong root
      // type surfaces as ClassCastException here.
      return new ItemCirclerequestBinding((LinearLayout) rootView, ivAvatar, line, tvMessage,
          tvName, tvNext, tvStatus, tvTime);
    }
    // Converts the recorded id to a full resource name for the NullPointerException message below.
    // That name has the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
