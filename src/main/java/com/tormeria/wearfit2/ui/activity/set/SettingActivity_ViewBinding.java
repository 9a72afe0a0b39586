/*
 * Connects SettingActivity's fields to views in its layout and routes clicks from twelve of them
 * to SettingActivity.onClick. For each clickable view, the constructor looks it up by id, stores
 * it in a target field when one exists and in a private field here, and sets a debounced listener.
 * Display-only views are just looked up and assigned. unbind reverses this by clearing the target
 * fields and detaching every listener. Lookups throw IllegalStateException naming the field or
 * method when an id is missing or of the wrong type.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null once unbind has run, which is how a second unbind is detected.
   */
  private SettingActivity target;
  /**
   * Clickable views kept only so unbind can remove their listeners; six of them have no field in
   * the activity.
   */
  private View ir12HourSystemView;
  private View weixinSportView;
  private View googleFitView;
  private View disanfangjieruView;
  private View rlJingqiZhushouView;
  private View llLogoutView;
  private View privacyView;
  private View clearPhoneDataView;
  private View resetBandView;
  private View userAgreementView;
  private View btLogoutView;
  private View privatePolityView;

  /**
   * Binding an activity searches its whole window, starting at the decor view.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Found and cast in one step; a missing or mistyped view throws with the quoted field name.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    // The description names both the field and the method, so a failure message tells which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.ir_12_hour_system, "field 'ir_12_hour_system' and method 'onClick'");
    target.ir_12_hour_system = Utils.castView(view, R.id.ir_12_hour_system, "field 'ir_12_hour_system'", ItemRelativeLayout.class);
    ir12HourSystemView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks until a re-enable posted to the
    // main thread runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_sport, "field 'weixinSport' and method 'onClick'");
    target.weixinSport = Utils.castView(view, R.id.weixin_sport, "field 'weixinSport'", ItemLinearLayout.class);
    weixinSportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.google_fit, "field 'googleFit' and method 'onClick'");
    target.googleFit = Utils.castView(view, R.id.google_fit, "field 'googleFit'", ItemLinearLayout.class);
    googleFitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only assigned, with no listener and no private copy here.
    target.mItemDataSource = Utils.findRequiredViewAsType(source, R.id.data_source, "field 'mItemDataSource'", ItemLinearLayout.class);
    // The id and the field name differ here; the view is stored as disanfang.
    view = Utils.findRequiredView(source, R.id.disanfangjieru, "field 'disanfang' and method 'onClick'");
    target.disanfang = Utils.castView(view, R.id.disanfangjieru, "field 'disanfang'", TextView.class);
    disanfangjieruView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.disanfang_line = Utils.findRequiredViewAsType(source, R.id.disanfang_line, "field 'disanfang_line'", TextView.class);
    target.privacyAgreementll = Utils.findRequiredViewAsType(source, R.id.privacy_agreement_ll, "field 'privacyAgreementll'", LinearLayout.class);
    target.jingqiImage = Utils.findRequiredViewAsType(source, R.id.jingqi_image, "field 'jingqiImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_jingqiZhushou, "field 'rlJingqiZhushou' and method 'onClick'");
    target.rlJingqiZhushou = Utils.castView(view, R.id.rl_jingqiZhushou, "field 'rlJingqiZhushou'", RelativeLayout.class);
    rlJingqiZhushouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llLogout, "field 'llLogout' and method 'onClick'");
    target.llLogout = Utils.castView(view, R.id.llLogout, "field 'llLogout'", ItemLinearLayout.class);
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views only forward clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_phone_data, "method 'onClick'");
    clearPhoneDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_band, "method 'onClick'");
    resetBandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_agreement, "method 'onClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_logout, "method 'onClick'");
    btLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_polity, "method 'onClick'");
    privatePolityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws, because target is nulled just below on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; the click-only views have none.
    target.mCommonTopBar = null;
    target.ir_12_hour_system = null;
    target.weixinSport = null;
    target.googleFit = null;
    target.mItemDataSource = null;
    target.disanfang = null;
    target.disanfang_line = null;
    target.privacyAgreementll = null;
    target.jingqiImage = null;
    target.rlJingqiZhushou = null;
    target.llLogout = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    ir12HourSystemView.setOnClickListener(null);
    ir12HourSystemView = null;
    weixinSportView.setOnClickListener(null);
    weixinSportView = null;
    googleFitView.setOnClickListener(null);
    googleFitView = null;
    disanfangjieruView.setOnClickListener(null);
    disanfangjieruView = null;
    rlJingqiZhushouView.setOnClickListener(null);
    rlJingqiZhushouView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    clearPhoneDataView.setOnClickListener(null);
    clearPhoneDataView = null;
    resetBandView.setOnClickListener(null);
    resetBandView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    btLogoutView.setOnClickListener(null);
    btLogoutView = null;
    privatePolityView.setOnClickListener(null);
    privatePolityView = null;
  }
}
