/*
 * Gives typed access to the views of the item_chat_text_left layout: the avatar, message, name and
 * system-message views. Either inflate overload builds the view tree and passes it to bind. bind
 * finds each required child, then builds the holder. bind can also wrap a tree that was inflated
 * elsewhere. Every field is final and set once in the private constructor, so a binding stays tied
 * to the single tree it was built from.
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

public final class ItemChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  private ItemChatTextLeftBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView avatar,
      @NonNull LinearLayout llMain, @NonNull TextView systemMessage, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.llMain = llMain;
    this.systemMessage = systemMessage;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater create layout params that
    // match the parent's type without attaching the view yet. When attachToParent is true, parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextLeftBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier currently being looked up. Breaking out of this block
    // therefore reports the first missing child, in the fixed order avatar, systemMessage, tv_msg,
    // tv_name.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      // llMain needs no lookup because it is the root itself, cast. A root of any other view type
      // fails here with ClassCastException rather than with the missing-view message.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.systemMessage;
      TextView systemMessage = ViewBindings.findChildViewById(rootView, R.id.systemMessage);
      if (systemMessage == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatTextLeftBinding((LinearLayout) rootView, avatar, llMain, systemMessage,
          tvMsg, tvName);
    }
    // getResourceName returns the full name in the form package:id/entry. A missing tv_msg
    // therefore produces "Missing required view with ID: " followed by a name ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
