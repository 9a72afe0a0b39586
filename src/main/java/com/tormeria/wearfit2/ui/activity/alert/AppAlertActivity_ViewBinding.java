/*
 * Connects AppAlertActivity to its layout. The constructor looks up the top bar and seventeen
 * ItemRelativeLayout rows by resource id and stores each row in the activity's matching field.
 * Every row's click is routed through a debouncing listener to the activity's single
 * onClick(View). Each row view is also kept in a private field of this object so unbind can later
 * detach its listener. The object must be built after the layout is set and unbound exactly once;
 * unbind first clears the activity fields and then the listeners.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public class AppAlertActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private AppAlertActivity target;

  /**
   * Row views are kept here only so unbind can remove their click listeners. They mirror the
   * activity fields but belong to this binding.
   */
  private View weixinNotiView;
  private View qqNotiView;
  private View weiboNotiView;
  private View facebookNotiView;
  private View twitterNotiView;
  private View whatsappNotiView;
  private View lineNotiView;
  private View kakaotalkNotiView;
  private View facebookManagerNotiView;
  private View messengerNotiView;
  private View instagramNotiView;
  private View skypeNotiView;
  private View gmailNotiView;
  private View viberNotiView;
  private View snapchatNotiView;
  private View vkclientNotiView;
  private View telegramNotiView;

  /**
   * Uses the window's decor view as the search root, so the content layout must already be set;
   * otherwise every required lookup fails.
   */
  public AppAlertActivity_ViewBinding(AppAlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppAlertActivity_ViewBinding(final AppAlertActivity target, View source) {
    this.target = target;

    // Reused for each row. Each row is first looked up untyped so the same reference can be cast
    // into the activity field and also receive the listener.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent from the layout. A layout missing any of these ids therefore fails here rather than
    // later with a null field.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.cc_common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    view = Utils.findRequiredView(source, R.id.ir_weixin_noti, "field 'ir_weixin_noti' and method 'onClick'");
    // castView also throws if the found view is not an ItemRelativeLayout.
    target.ir_weixin_noti = Utils.castView(view, R.id.ir_weixin_noti, "field 'ir_weixin_noti'", ItemRelativeLayout.class);
    weixinNotiView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished handling an earlier one. A fast double tap, even across two different rows,
    // therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All rows share one handler, so onClick receives the clicked row view and has to tell
        // rows apart by getId().
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_qq_noti, "field 'ir_qq_noti' and method 'onClick'");
    target.ir_qq_noti = Utils.castView(view, R.id.ir_qq_noti, "field 'ir_qq_noti'", ItemRelativeLayout.class);
    qqNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_weibo_noti, "field 'ir_weibo_noti' and method 'onClick'");
    target.ir_weibo_noti = Utils.castView(view, R.id.ir_weibo_noti, "field 'ir_weibo_noti'", ItemRelativeLayout.class);
    weiboNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_facebook_noti, "field 'ir_facebook_noti' and method 'onClick'");
    target.ir_facebook_noti = Utils.castView(view, R.id.ir_facebook_noti, "field 'ir_facebook_noti'", ItemRelativeLayout.class);
    facebookNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_twitter_noti, "field 'ir_twitter_noti' and method 'onClick'");
    target.ir_twitter_noti = Utils.castView(view, R.id.ir_twitter_noti, "field 'ir_twitter_noti'", ItemRelativeLayout.class);
    twitterNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_whatsapp_noti, "field 'ir_whatsapp_noti' and method 'onClick'");
    target.ir_whatsapp_noti = Utils.castView(view, R.id.ir_whatsapp_noti, "field 'ir_whatsapp_noti'", ItemRelativeLayout.class);
    whatsappNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_line_noti, "field 'ir_line_noti' and method 'onClick'");
    target.ir_line_noti = Utils.castView(view, R.id.ir_line_noti, "field 'ir_line_noti'", ItemRelativeLayout.class);
    lineNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_kakaotalk_noti, "field 'ir_kakaotalk_noti' and method 'onClick'");
    target.ir_kakaotalk_noti = Utils.castView(view, R.id.ir_kakaotalk_noti, "field 'ir_kakaotalk_noti'", ItemRelativeLayout.class);
    kakaotalkNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_facebook_manager_noti, "field 'ir_facebook_manager_noti' and method 'onClick'");
    target.ir_facebook_manager_noti = Utils.castView(view, R.id.ir_facebook_manager_noti, "field 'ir_facebook_manager_noti'", ItemRelativeLayout.class);
    facebookManagerNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_messenger_noti, "field 'ir_messenger_noti' and method 'onClick'");
    target.ir_messenger_noti = Utils.castView(view, R.id.ir_messenger_noti, "field 'ir_messenger_noti'", ItemRelativeLayout.class);
    messengerNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_instagram_noti, "field 'ir_instagram_noti' and method 'onClick'");
    target.ir_instagram_noti = Utils.castView(view, R.id.ir_instagram_noti, "field 'ir_instagram_noti'", ItemRelativeLayout.class);
    instagramNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_skype_noti, "field 'ir_skype_noti' and method 'onClick'");
    target.ir_skype_noti = Utils.castView(view, R.id.ir_skype_noti, "field 'ir_skype_noti'", ItemRelativeLayout.class);
    skypeNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here the activity fields use camel-case names such as irGgmailNoti. The quoted names
    // only feed the lookup error messages, so they must match those fields for a failure to point
    // at the right one.
    view = Utils.findRequiredView(source, R.id.ir_gmail_noti, "field 'irGgmailNoti' and method 'onClick'");
    target.irGgmailNoti = Utils.castView(view, R.id.ir_gmail_noti, "field 'irGgmailNoti'", ItemRelativeLayout.class);
    gmailNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_viber_noti, "field 'irViberNoti' and method 'onClick'");
    target.irViberNoti = Utils.castView(view, R.id.ir_viber_noti, "field 'irViberNoti'", ItemRelativeLayout.class);
    viberNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_snapchat_noti, "field 'irSnapchatNoti' and method 'onClick'");
    target.irSnapchatNoti = Utils.castView(view, R.id.ir_snapchat_noti, "field 'irSnapchatNoti'", ItemRelativeLayout.class);
    snapchatNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_vkclient_noti, "field 'irVkclientNoti' and method 'onClick'");
    target.irVkclientNoti = Utils.castView(view, R.id.ir_vkclient_noti, "field 'irVkclientNoti'", ItemRelativeLayout.class);
    vkclientNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_telegram_noti, "field 'irTelegramNoti' and method 'onClick'");
    target.irTelegramNoti = Utils.castView(view, R.id.ir_telegram_noti, "field 'irTelegramNoti'", ItemRelativeLayout.class);
    telegramNotiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first. A second call then finds null and
    // throws instead of touching already-cleared views.
    AppAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound views.
    target.mCommonTopBar = null;
    target.ir_weixin_noti = null;
    target.ir_qq_noti = null;
    target.ir_weibo_noti = null;
    target.ir_facebook_noti = null;
    target.ir_twitter_noti = null;
    target.ir_whatsapp_noti = null;
    target.ir_line_noti = null;
    target.ir_kakaotalk_noti = null;
    target.ir_facebook_manager_noti = null;
    target.ir_messenger_noti = null;
    target.ir_instagram_noti = null;
    target.ir_skype_noti = null;
    target.irGgmailNoti = null;
    target.irViberNoti = null;
    target.irSnapchatNoti = null;
    target.irVkclientNoti = null;
    target.irTelegramNoti = null;

    // Each listener is removed because the anonymous listeners capture target; leaving them in
    // place would keep the activity reachable from the views. These fields are all non-null here,
    // because a constructor that returned normally set all seventeen.
    weixinNotiView.setOnClickListener(null);
    weixinNotiView = null;
    qqNotiView.setOnClickListener(null);
    qqNotiView = null;
    weiboNotiView.setOnClickListener(null);
    weiboNotiView = null;
    facebookNotiView.setOnClickListener(null);
    facebookNotiView = null;
    twitterNotiView.setOnClickListener(null);
    twitterNotiView = null;
    whatsappNotiView.setOnClickListener(null);
    whatsappNotiView = null;
    lineNotiView.setOnClickListener(null);
    lineNotiView = null;
    kakaotalkNotiView.setOnClickListener(null);
    kakaotalkNotiView = null;
    facebookManagerNotiView.setOnClickListener(null);
    facebookManagerNotiView = null;
    messengerNotiView.setOnClickListener(null);
    messengerNotiView = null;
    instagramNotiView.setOnClickListener(null);
    instagramNotiView = null;
    skypeNotiView.setOnClickListener(null);
    skypeNotiView = null;
    gmailNotiView.setOnClickListener(null);
    gmailNotiView = null;
    viberNotiView.setOnClickListener(null);
    viberNotiView = null;
    snapchatNotiView.setOnClickListener(null);
    snapchatNotiView = null;
    vkclientNotiView.setOnClickListener(null);
    vkclientNotiView = null;
    telegramNotiView.setOnClickListener(null);
    telegramNotiView = null;
  }
}
