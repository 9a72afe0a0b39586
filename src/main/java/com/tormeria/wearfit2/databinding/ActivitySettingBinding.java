/*
 * Binds the activity_setting layout, giving typed access to its sixteen required child views.
 * These are a Button, nine ItemLinearLayout views, an ItemRelativeLayout, two TextViews, an
 * ImageView, a LinearLayout and a RelativeLayout. Each inflate overload builds the tree without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up each
 * view by id in a fixed order and stops at the first failed lookup with a NullPointerException
 * naming that view's resource. As a result, a returned binding never has a null field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot. bind casts it to LinearLayout only after all sixteen
   * lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btLogout and llLogout are separate required views, so the layout must define both bt_logout
   * and llLogout.
   */
  @NonNull
  public final Button btLogout;

  @NonNull
  public final ItemLinearLayout clearBandData;

  @NonNull
  public final ItemLinearLayout clearPhoneData;

  @NonNull
  public final ItemLinearLayout dataSource;

  @NonNull
  public final TextView disanfangLine;

  @NonNull
  public final TextView disanfangjieru;

  @NonNull
  public final ItemLinearLayout googleFit;

  @NonNull
  public final ItemRelativeLayout ir12HourSystem;

  @NonNull
  public final ImageView jingqiImage;

  @NonNull
  public final ItemLinearLayout llLogout;

  @NonNull
  public final ItemLinearLayout privacy;

  @NonNull
  public final LinearLayout privacyAgreementLl;

  @NonNull
  public final ItemLinearLayout resetBand;

  @NonNull
  public final RelativeLayout rlJingqiZhushou;

  @NonNull
  public final ItemLinearLayout userAgreement;

  @NonNull
  public final ItemLinearLayout weixinSport;

  /**
   * Private so that instances come only from bind, which has checked each argument for null
   * beforehand.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btLogout,
      @NonNull ItemLinearLayout clearBandData, @NonNull ItemLinearLayout clearPhoneData,
      @NonNull ItemLinearLayout dataSource, @NonNull TextView disanfangLine,
      @NonNull TextView disanfangjieru, @NonNull ItemLinearLayout googleFit,
      @NonNull ItemRelativeLayout ir12HourSystem, @NonNull ImageView jingqiImage,
      @NonNull ItemLinearLayout llLogout, @NonNull ItemLinearLayout privacy,
      @NonNull LinearLayout privacyAgreementLl, @NonNull ItemLinearLayout resetBand,
      @NonNull RelativeLayout rlJingqiZhushou, @NonNull ItemLinearLayout userAgreement,
      @NonNull ItemLinearLayout weixinSport) {
    this.rootView = rootView;
    this.btLogout = btLogout;
    this.clearBandData = clearBandData;
    this.clearPhoneData = clearPhoneData;
    this.dataSource = dataSource;
    this.disanfangLine = disanfangLine;
    this.disanfangjieru = disanfangjieru;
    this.googleFit = googleFit;
    this.ir12HourSystem = ir12HourSystem;
    this.jingqiImage = jingqiImage;
    this.llLogout = llLogout;
    this.privacy = privacy;
    this.privacyAgreementLl = privacyAgreementLl;
    this.resetBand = resetBand;
    this.rlJingqiZhushou = rlJingqiZhushou;
    this.userAgreement = userAgreement;
    this.weixinSport = weixinSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. With true it would return the parent, and
    // bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these lookups sets which id an error reports. For example, if clear_band_data
      // and weixin_sport are both missing, the exception names clear_band_data and the later
      // lookups never run.
      id = R.id.bt_logout;
      Button btLogout = ViewBindings.findChildViewById(rootView, id);
      if (btLogout == null) {
        break missingId;
      }

      id = R.id.clear_band_data;
      // findChildViewById's result type is inferred from the variable. If a view with this id
      // exists but is not an ItemLinearLayout, the assignment throws ClassCastException instead of
      // the missing-view error.
      ItemLinearLayout clearBandData = ViewBindings.findChildViewById(rootView, id);
      if (clearBandData == null) {
        break missingId;
      }

      id = R.id.clear_phone_data;
      ItemLinearLayout clearPhoneData = ViewBindings.findChildViewById(rootView, id);
      if (clearPhoneData == null) {
        break missingId;
      }

      id = R.id.data_source;
      ItemLinearLayout dataSource = ViewBindings.findChildViewById(rootView, id);
      if (dataSource == null) {
        break missingId;
      }

      id = R.id.disanfang_line;
      TextView disanfangLine = ViewBindings.findChildViewById(rootView, id);
      if (disanfangLine == null) {
        break missingId;
      }

      id = R.id.disanfangjieru;
      TextView disanfangjieru = ViewBindings.findChildViewById(rootView, id);
      if (disanfangjieru == null) {
        break missingId;
      }

      id = R.id.google_fit;
      ItemLinearLayout googleFit = ViewBindings.findChildViewById(rootView, id);
      if (googleFit == null) {
        break missingId;
      }

      // The lookup uses the R constant exactly as declared, ir_12_hour_system, while the field
      // takes the name ir12HourSystem.
      id = R.id.ir_12_hour_system;
      ItemRelativeLayout ir12HourSystem = ViewBindings.findChildViewById(rootView, id);
      if (ir12HourSystem == null) {
        break missingId;
      }

      id = R.id.jingqi_image;
      ImageView jingqiImage = ViewBindings.findChildViewById(rootView, id);
      if (jingqiImage == null) {
        break missingId;
      }

      id = R.id.llLogout;
      ItemLinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.privacy;
      ItemLinearLayout privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.privacy_agreement_ll;
      LinearLayout privacyAgreementLl = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementLl == null) {
        break missingId;
      }

      id = R.id.reset_band;
      ItemLinearLayout resetBand = ViewBindings.findChildViewById(rootView, id);
      if (resetBand == null) {
        break missingId;
      }

      id = R.id.rl_jingqiZhushou;
      RelativeLayout rlJingqiZhushou = ViewBindings.findChildViewById(rootView, id);
      if (rlJingqiZhushou == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      ItemLinearLayout userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.weixin_sport;
      ItemLinearLayout weixinSport = ViewBindings.findChildViewById(rootView, id);
      if (weixinSport == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivitySettingBinding((LinearLayout) rootView, btLogout, clearBandData,
          clearPhoneData, dataSource, disanfangLine, disanfangjieru, googleFit, ir12HourSystem,
          jingqiImage, llLogout, privacy, privacyAgreementLl, resetBand, rlJingqiZhushou,
          userAgreement, weixinSport);
    }
    // id holds the id whose lookup returned null. getResourceName gives its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
