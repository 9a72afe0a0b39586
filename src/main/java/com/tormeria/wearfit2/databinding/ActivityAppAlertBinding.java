/*
 * Builds an object of typed references to the activity_app_alert layout: a LinearLayout root and
 * seventeen ItemRelativeLayout rows found by id beneath it. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks each row in a fixed order and throws on the first
 * missing one; otherwise it hands every reference to the private constructor. llAlert is not
 * looked up but is the root itself, so llAlert and getRoot return the same object. The fields are
 * final and are set once, from the tree bind was given.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public final class ActivityAppAlertBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; llAlert refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each ir field is a row below the root, matched to its own id in bind. None can be null,
   * because bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final ItemRelativeLayout irFacebookManagerNoti;

  @NonNull
  public final ItemRelativeLayout irFacebookNoti;

  @NonNull
  public final ItemRelativeLayout irGmailNoti;

  @NonNull
  public final ItemRelativeLayout irInstagramNoti;

  @NonNull
  public final ItemRelativeLayout irKakaotalkNoti;

  @NonNull
  public final ItemRelativeLayout irLineNoti;

  @NonNull
  public final ItemRelativeLayout irMessengerNoti;

  @NonNull
  public final ItemRelativeLayout irQqNoti;

  @NonNull
  public final ItemRelativeLayout irSkypeNoti;

  @NonNull
  public final ItemRelativeLayout irSnapchatNoti;

  @NonNull
  public final ItemRelativeLayout irTelegramNoti;

  @NonNull
  public final ItemRelativeLayout irTwitterNoti;

  @NonNull
  public final ItemRelativeLayout irViberNoti;

  @NonNull
  public final ItemRelativeLayout irVkclientNoti;

  @NonNull
  public final ItemRelativeLayout irWeiboNoti;

  @NonNull
  public final ItemRelativeLayout irWeixinNoti;

  @NonNull
  public final ItemRelativeLayout irWhatsappNoti;

  /**
   * Public handle on the root LinearLayout, the same object as rootView, not a separate child
   * view.
   */
  @NonNull
  public final LinearLayout llAlert;

  /**
   * Stores each reference as given, with no checks of its own. Its only caller is bind, and only
   * after every lookup has succeeded.
   */
  private ActivityAppAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRelativeLayout irFacebookManagerNoti,
      @NonNull ItemRelativeLayout irFacebookNoti, @NonNull ItemRelativeLayout irGmailNoti,
      @NonNull ItemRelativeLayout irInstagramNoti, @NonNull ItemRelativeLayout irKakaotalkNoti,
      @NonNull ItemRelativeLayout irLineNoti, @NonNull ItemRelativeLayout irMessengerNoti,
      @NonNull ItemRelativeLayout irQqNoti, @NonNull ItemRelativeLayout irSkypeNoti,
      @NonNull ItemRelativeLayout irSnapchatNoti, @NonNull ItemRelativeLayout irTelegramNoti,
      @NonNull ItemRelativeLayout irTwitterNoti, @NonNull ItemRelativeLayout irViberNoti,
      @NonNull ItemRelativeLayout irVkclientNoti, @NonNull ItemRelativeLayout irWeiboNoti,
      @NonNull ItemRelativeLayout irWeixinNoti, @NonNull ItemRelativeLayout irWhatsappNoti,
      @NonNull LinearLayout llAlert) {
    this.rootView = rootView;
    this.irFacebookManagerNoti = irFacebookManagerNoti;
    this.irFacebookNoti = irFacebookNoti;
    this.irGmailNoti = irGmailNoti;
    this.irInstagramNoti = irInstagramNoti;
    this.irKakaotalkNoti = irKakaotalkNoti;
    this.irLineNoti = irLineNoti;
    this.irMessengerNoti = irMessengerNoti;
    this.irQqNoti = irQqNoti;
    this.irSkypeNoti = irSkypeNoti;
    this.irSnapchatNoti = irSnapchatNoti;
    this.irTelegramNoti = irTelegramNoti;
    this.irTwitterNoti = irTwitterNoti;
    this.irViberNoti = irViberNoti;
    this.irVkclientNoti = irVkclientNoti;
    this.irWeiboNoti = irWeiboNoti;
    this.irWeixinNoti = irWeixinNoti;
    this.irWhatsappNoti = irWhatsappNoti;
    this.llAlert = llAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout parameters suited to
    // parent, while the explicit addView below decides attachment.
    View root = inflater.inflate(R.layout.activity_app_alert, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any view passed to bind directly.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView and their descendants, not
   * rootView itself. Because of this, every ir row is looked up while the root is taken by cast.
   */
  @NonNull
  public static ActivityAppAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first row is checked first; if it is missing, no later row is looked up and this id is
      // the one reported.
      id = R.id.ir_facebook_manager_noti;
      ItemRelativeLayout irFacebookManagerNoti = ViewBindings.findChildViewById(rootView, id);
      if (irFacebookManagerNoti == null) {
        break missingId;
      }

      id = R.id.ir_facebook_noti;
      ItemRelativeLayout irFacebookNoti = ViewBindings.findChildViewById(rootView, id);
      if (irFacebookNoti == null) {
        break missingId;
      }

      id = R.id.ir_gmail_noti;
      ItemRelativeLayout irGmailNoti = ViewBindings.findChildViewById(rootView, id);
      if (irGmailNoti == null) {
        break missingId;
      }

      id = R.id.ir_instagram_noti;
      ItemRelativeLayout irInstagramNoti = ViewBindings.findChildViewById(rootView, id);
      if (irInstagramNoti == null) {
        break missingId;
      }

      id = R.id.ir_kakaotalk_noti;
      ItemRelativeLayout irKakaotalkNoti = ViewBindings.findChildViewById(rootView, id);
      if (irKakaotalkNoti == null) {
        break missingId;
      }

      id = R.id.ir_line_noti;
      ItemRelativeLayout irLineNoti = ViewBindings.findChildViewById(rootView, id);
      if (irLineNoti == null) {
        break missingId;
      }

      id = R.id.ir_messenger_noti;
      ItemRelativeLayout irMessengerNoti = ViewBindings.findChildViewById(rootView, id);
      if (irMessengerNoti == null) {
        break missingId;
      }

      id = R.id.ir_qq_noti;
      ItemRelativeLayout irQqNoti = ViewBindings.findChildViewById(rootView, id);
      if (irQqNoti == null) {
        break missingId;
      }

      id = R.id.ir_skype_noti;
      ItemRelativeLayout irSkypeNoti = ViewBindings.findChildViewById(rootView, id);
      if (irSkypeNoti == null) {
        break missingId;
      }

      id = R.id.ir_snapchat_noti;
      ItemRelativeLayout irSnapchatNoti = ViewBindings.findChildViewById(rootView, id);
      if (irSnapchatNoti == null) {
        break missingId;
      }

      id = R.id.ir_telegram_noti;
      ItemRelativeLayout irTelegramNoti = ViewBindings.findChildViewById(rootView, id);
      if (irTelegramNoti == null) {
        break missingId;
      }

      id = R.id.ir_twitter_noti;
      ItemRelativeLayout irTwitterNoti = ViewBindings.findChildViewById(rootView, id);
      if (irTwitterNoti == null) {
        break missingId;
      }

      id = R.id.ir_viber_noti;
      ItemRelativeLayout irViberNoti = ViewBindings.findChildViewById(rootView, id);
      if (irViberNoti == null) {
        break missingId;
      }

      id = R.id.ir_vkclient_noti;
      ItemRelativeLayout irVkclientNoti = ViewBindings.findChildViewById(rootView, id);
      if (irVkclientNoti == null) {
        break missingId;
      }

      id = R.id.ir_weibo_noti;
      ItemRelativeLayout irWeiboNoti = ViewBindings.findChildViewById(rootView, id);
      if (irWeiboNoti == null) {
        break missingId;
      }

      id = R.id.ir_weixin_noti;
      ItemRelativeLayout irWeixinNoti = ViewBindings.findChildViewById(rootView, id);
      if (irWeixinNoti == null) {
        break missingId;
      }

      id = R.id.ir_whatsapp_noti;
      ItemRelativeLayout irWhatsappNoti = ViewBindings.findChildViewById(rootView, id);
      if (irWhatsappNoti == null) {
        break missingId;
      }

      // The root itself serves as llAlert. The cast expects a LinearLayout and throws
      // ClassCastException otherwise, but only after all seventeen rows were found.
      LinearLayout llAlert = (LinearLayout) rootView;

      // rootView is cast again for the root field, so the constructor receives the same reference
      // twice, once as rootView and once as llAlert.
      return new ActivityAppAlertBinding((LinearLayout) rootView, irFacebookManagerNoti,
          irFacebookNoti, irGmailNoti, irInstagramNoti, irKakaotalkNoti, irLineNoti,
          irMessengerNoti, irQqNoti, irSkypeNoti, irSnapchatNoti, irTelegramNoti, irTwitterNoti,
          irViberNoti, irVkclientNoti, irWeiboNoti, irWeixinNoti, irWhatsappNoti, llAlert);
    }
    // Example: if the first six rows are present and the seventh is missing, id holds that seventh
    // row's id when the block is left, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
