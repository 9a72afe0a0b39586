/*
 * Holds the activity_default_messages layout's RelativeLayout root together with a chat input and
 * a message list from the stfalcon chatkit library. Either inflate method builds the tree and
 * calls bind. bind requires both children to exist and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.tormeria.wearfit2.R;

public final class ActivityDefaultMessagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MessageInput input;

  @NonNull
  public final MessagesList messagesList;

  private ActivityDefaultMessagesBinding(@NonNull RelativeLayout rootView,
      @NonNull MessageInput input, @NonNull MessagesList messagesList) {
    this.rootView = rootView;
    this.input = input;
    this.messagesList = messagesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always gets the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_default_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultMessagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input;
      MessageInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = ViewBindings.findChildViewById(rootView, id);
      if (messagesList == null) {
        break missingId;
      }

      // Only a RelativeLayout root can be bound; the cast fails for any other root type even if
      // both child ids are present.
      return new ActivityDefaultMessagesBinding((RelativeLayout) rootView, input, messagesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
