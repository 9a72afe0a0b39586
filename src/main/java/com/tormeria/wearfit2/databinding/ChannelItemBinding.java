/*
 * Binds the channel_item layout. inflate creates the RelativeLayout tree, and bind looks up two
 * data text views, two unit text views, an image view and a text view beneath it. bind returns a
 * binding only when all six exist. The lookups run in a fixed order and id always holds the one
 * being checked, so the exception message names the first absent view.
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

public final class ChannelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView channelItemData1;

  @NonNull
  public final TextView channelItemData2;

  @NonNull
  public final TextView channelItemUnit1;

  @NonNull
  public final TextView channelItemUnit2;

  @NonNull
  public final ImageView picItem;

  @NonNull
  public final TextView textItem;

  private ChannelItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView channelItemData1,
      @NonNull TextView channelItemData2, @NonNull TextView channelItemUnit1,
      @NonNull TextView channelItemUnit2, @NonNull ImageView picItem, @NonNull TextView textItem) {
    this.rootView = rootView;
    this.channelItemData1 = channelItemData1;
    this.channelItemData2 = channelItemData2;
    this.channelItemUnit1 = channelItemUnit1;
    this.channelItemUnit2 = channelItemUnit2;
    this.picItem = picItem;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.channel_item_data1;
      TextView channelItemData1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItemData1 == null) {
        break missingId;
      }

      id = R.id.channel_item_data2;
      TextView channelItemData2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItemData2 == null) {
        break missingId;
      }

      id = R.id.channel_item_unit1;
      TextView channelItemUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (channelItemUnit1 == null) {
        break missingId;
      }

      id = R.id.channel_item_unit2;
      TextView channelItemUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (channelItemUnit2 == null) {
        break missingId;
      }

      id = R.id.pic_item;
      ImageView picItem = ViewBindings.findChildViewById(rootView, id);
      if (picItem == null) {
        break missingId;
      }

      id = R.id.text_item;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a different root type fails with
      // ClassCastException only after all six lookups succeed.
      return new ChannelItemBinding((RelativeLayout) rootView, channelItemData1, channelItemData2,
          channelItemUnit1, channelItemUnit2, picItem, textItem);
    }
    // This is reached only through a break. For example, if pic_item is absent, id still holds
    // R.id.pic_item and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
