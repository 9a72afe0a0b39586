/*
 * Connects a MineFragment to its inflated layout: each annotated field receives the view with its
 * id, cast to the declared type, and nine clickable views get a listener that forwards to
 * MineFragment.onClick. A reference to each clickable view is kept so that unbind can remove its
 * listener, while the target's fields are set to null. Each lookup throws if its id is missing
 * from the layout or its view has a different type.
 */
package com.tormeria.wearfit2.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; four of them (personal
   * detail, setting, about and yuejing) have no field in the fragment.
   */
  private View ivHeadPortraitView;
  private View ivEditorView;
  private View ilExceptionView;
  private View ilConnectView;
  private View llDeviceManagerView;
  private View ilPersonalDetailView;
  private View ilSettingView;
  private View ilAboutView;
  private View yuejingView;

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for each clickable id: findRequiredView checks that the view exists, castView
    // checks its type, and the same instance then gets the listener.
    View view;
    target.rl_head_portrait = Utils.findRequiredViewAsType(source, R.id.rl_head_portrait, "field 'rl_head_portrait'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_head_portrait, "field 'iv_head_portrait' and method 'onClick'");
    target.iv_head_portrait = Utils.castView(view, R.id.iv_head_portrait, "field 'iv_head_portrait'", ImageView.class);
    ivHeadPortraitView = view;
    // The debouncing listener drops clicks that repeat in quick succession and then calls doClick,
    // and every listener passes the clicked view to the single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_editor, "field 'iv_editor' and method 'onClick'");
    target.iv_editor = Utils.castView(view, R.id.iv_editor, "field 'iv_editor'", ImageView.class);
    ivEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.ll_high_weight = Utils.findRequiredViewAsType(source, R.id.ll_high_weight, "field 'll_high_weight'", LinearLayout.class);
    target.tv_height_value = Utils.findRequiredViewAsType(source, R.id.tv_height_value, "field 'tv_height_value'", TextView.class);
    target.tv_weight_value = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tv_weight_value'", TextView.class);
    target.tv_step_value = Utils.findRequiredViewAsType(source, R.id.tv_step_value, "field 'tv_step_value'", TextView.class);
    target.tv_connect_state = Utils.findRequiredViewAsType(source, R.id.tv_connect_state, "field 'tv_connect_state'", TextView.class);
    target.pb_battery_progress = Utils.findRequiredViewAsType(source, R.id.pb_battery_progress, "field 'pb_battery_progress'", ProgressBar.class);
    target.tv_battery_percent = Utils.findRequiredViewAsType(source, R.id.tv_battery_percent, "field 'tv_battery_percent'", TextView.class);
    target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'mRlHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.il_exception, "field 'mException' and method 'onClick'");
    target.mException = Utils.castView(view, R.id.il_exception, "field 'mException'", ItemLinearLayout.class);
    ilExceptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_connect, "field 'mIlConnect' and method 'onClick'");
    target.mIlConnect = Utils.castView(view, R.id.il_connect, "field 'mIlConnect'", ItemLinearLayout.class);
    ilConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_device_manager, "field 'mConnectManager' and method 'onClick'");
    target.mConnectManager = Utils.castView(view, R.id.ll_device_manager, "field 'mConnectManager'", LinearLayout.class);
    llDeviceManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids are bound for clicks only, and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.il_personal_detail, "method 'onClick'");
    ilPersonalDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_setting, "method 'onClick'");
    ilSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.il_about, "method 'onClick'");
    ilAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The yuejing row gets its click listener here, while the fragment's own yuejing field is set
    // by its own findViewById call.
    view = Utils.findRequiredView(source, R.id.yuejing, "method 'onClick'");
    yuejingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_head_portrait = null;
    target.iv_head_portrait = null;
    target.iv_editor = null;
    target.tv_nickname = null;
    target.ll_high_weight = null;
    target.tv_height_value = null;
    target.tv_weight_value = null;
    target.tv_step_value = null;
    target.tv_connect_state = null;
    target.pb_battery_progress = null;
    target.tv_battery_percent = null;
    target.mRlHeader = null;
    target.mException = null;
    target.mIlConnect = null;
    target.mConnectManager = null;

    // Each listener captures target, so removing the listeners stops the views from keeping a
    // reference to the fragment.
    ivHeadPortraitView.setOnClickListener(null);
    ivHeadPortraitView = null;
    ivEditorView.setOnClickListener(null);
    ivEditorView = null;
    ilExceptionView.setOnClickListener(null);
    ilExceptionView = null;
    ilConnectView.setOnClickListener(null);
    ilConnectView = null;
    llDeviceManagerView.setOnClickListener(null);
    llDeviceManagerView = null;
    ilPersonalDetailView.setOnClickListener(null);
    ilPersonalDetailView = null;
    ilSettingView.setOnClickListener(null);
    ilSettingView = null;
    ilAboutView.setOnClickListener(null);
    ilAboutView = null;
    yuejingView.setOnClickListener(null);
    yuejingView = null;
  }
}
