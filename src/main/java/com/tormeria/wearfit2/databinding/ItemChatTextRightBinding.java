/*
 * Gives typed access to the views of the item_chat_text_right layout. It holds the same five view
 * references as the left-aligned chat binding, and resolves them in the same order. inflate
 * creates the tree from that layout and then calls bind. bind either returns a complete holder or
 * throws, so a caller never receives a binding with a null field. The private constructor only
 * stores references. It never looks up views itself.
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

public final class ItemChatTextRightBinding implements ViewBinding {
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

  private ItemChatTextRightBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayout llMain,
      @NonNull TextView systemMessage, @NonNull TextView tvMsg, @NonNull TextView tvName) {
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
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets suitable layout params. Attaching
    // is done separately, so a null parent is only valid while attachToParent is false.
    View root = inflater.inflate(R.layout.item_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextRightBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path below.
    // Because id is reassigned before each lookup, the error names the view that was not found.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      // The root doubles as llMain: casting it here throws ClassCastException if the layout's top
      // element is not a LinearLayout.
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

      return new ItemChatTextRightBinding((LinearLayout) rootView, avatar, llMain, systemMessage,
          tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
