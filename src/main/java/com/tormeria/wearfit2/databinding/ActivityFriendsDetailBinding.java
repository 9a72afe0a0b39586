/*
 * Binds R.layout.activity_friends_detail and exposes twelve children as final fields on a
 * ConstraintLayout root: TextViews, RelativeLayouts, LinearLayouts, an ImageView and a Switch.
 * inflate creates the tree and calls bind. bind resolves each child by id in the order of the
 * fields and builds the binding only when none is missing. The first id that is not found is named
 * in a NullPointerException, and later ids are not checked.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

/**
 * A view binding for {@link ViewBinding} objects that are bound to
 * {@code R.layout.activity_friends_detail}.
 */
public final class ActivityFriendsDetailBinding implements ViewBinding {
  /**
   * Unlike the earlier bindings, this root is a ConstraintLayout, which matches the cast in bind.
   */
  private final ConstraintLayout rootView;

  /**
   * This field holds a TextView and has nothing to do with the int id used inside bind.
   */
  public final TextView id;

  //备注名称
  public final RelativeLayout itemBeizhu;

  // 定位
  public final RelativeLayout itemDingwei;

  public final RelativeLayout itemJianikangshuju;

  public final RelativeLayout itemPengyouquanxian;

  public final LinearLayout linearLayout4;

  public final ImageView more;

  public final TextView name;

  public final TextView nickName;

  public final RelativeLayout relativeLayout;

  public final LinearLayout sendMessage;

  public final Switch switchXingbiao;

  /**
   * The constructor is private, so every instance comes from bind with all twelve views already
   * resolved.
   */
  private ActivityFriendsDetailBinding(@NonNull ConstraintLayout rootView, @Nullable TextView id,
      @Nullable RelativeLayout itemBeizhu, @Nullable RelativeLayout itemDingwei,
      @Nullable RelativeLayout itemJianikangshuju, @Nullable RelativeLayout itemPengyouquanxian,
      @Nullable LinearLayout linearLayout4, @Nullable ImageView more, @Nullable TextView name,
      @Nullable TextView nickName, @Nullable RelativeLayout relativeLayout,
      @Nullable LinearLayout sendMessage, @Nullable Switch switchXingbiao) {
    this.rootView = rootView;
    this.id = id;
    this.itemBeizhu = itemBeizhu;
    this.itemDingwei = itemDingwei;
    this.itemJianikangshuju = itemJianikangshuju;
    this.itemPengyouquanxian = itemPengyouquanxian;
    this.linearLayout4 = linearLayout4;
    this.more = more;
    this.name = name;
    this.nickName = nickName;
    this.relativeLayout = relativeLayout;
    this.sendMessage = sendMessage;
    this.switchXingbiao = switchXingbiao;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches only on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_friends_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendsDetailBinding bind(@NonNull View rootView) {
    // The int holds the resource id of the current step. Because it takes the name id, the
    // TextView local for R.id.id has to be called id_.
    int id;
    missingId: {
      // R.id.id is the resource whose view is stored in the id field. It is searched first, so its
      // absence is reported before any other.
      id = R.id.id;
      TextView id_ = ViewBindings.findChildViewById(rootView, id);
      if (id_ == null) {
        break missingId;
      }

      id = R.id.item_beizhu;
      RelativeLayout itemBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (itemBeizhu == null) {
        break missingId;
      }

      id = R.id.item_dingwei;
      RelativeLayout itemDingwei = ViewBindings.findChildViewById(rootView, id);
      if (itemDingwei == null) {
        break missingId;
      }

      id = R.id.item_jianikangshuju;
      RelativeLayout itemJianikangshuju = ViewBindings.findChildViewById(rootView, id);
      if (itemJianikangshuju == null) {
        break missingId;
      }

      id = R.id.item_pengyouquanxian;
      RelativeLayout itemPengyouquanxian = ViewBindings.findChildViewById(rootView, id);
      if (itemPengyouquanxian == null) {
        break missingId;
      }

      // The search stops at the first absence. If linearLayout4 and more were both missing, the
      // error would name linearLayout4.
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.send_message;
      LinearLayout sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      // If this last lookup fails, id already holds switch_xingbiao, and that is the name
      // reported.
      id = R.id.switch_xingbiao;
      Switch switchXingbiao = ViewBindings.findChildViewById(rootView, id);
      if (switchXingbiao == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded. The cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFriendsDetailBinding((ConstraintLayout) rootView, id_, itemBeizhu,
          itemDingwei, itemJianikangshuju, itemPengyouquanxian, linearLayout4, more, name, nickName,
          relativeLayout, sendMessage, switchXingbiao);
    }
    // id still holds the value from the step that broke out, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
