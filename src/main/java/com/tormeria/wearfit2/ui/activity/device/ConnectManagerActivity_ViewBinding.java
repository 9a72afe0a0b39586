/*
 * Looks up the connection manager screen's views under a root view and stores them in the
 * activity's fields. Only the connect/disconnect button gets a click listener, which forwards to
 * the activity's onClick. Every lookup is required, so a missing id or a view of the wrong type
 * fails during construction. unbind nulls the fields, detaches the button's listener, and throws
 * if called a second time.
 */
package com.tormeria.wearfit2.ui.activity.device;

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

public class ConnectManagerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private ConnectManagerActivity target;

  /**
   * Kept so unbind can remove the listener even after the activity's field is nulled.
   */
  private View tvDisconnectBandView;

  public ConnectManagerActivity_ViewBinding(ConnectManagerActivity target) {
    // Searches from the decor view, so the activity must call setContentView first, as its
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ConnectManagerActivity_ViewBinding(final ConnectManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.mRlBandConnected = Utils.findRequiredViewAsType(source, R.id.rl_band_connected, "field 'mRlBandConnected'", RelativeLayout.class);
    // The layout must hold a TextView at view_diliver, or the typed lookup fails.
    target.mViewDiliver = Utils.findRequiredViewAsType(source, R.id.view_diliver, "field 'mViewDiliver'", TextView.class);
    // One lookup serves both the field and the click target.
    view = Utils.findRequiredView(source, R.id.tv_disconnect_band, "field 'tv_disconnect_band' and method 'onClick'");
    target.tv_disconnect_band = Utils.castView(view, R.id.tv_disconnect_band, "field 'tv_disconnect_band'", TextView.class);
    tvDisconnectBandView = view;
    // The debouncing listener forwards to onClick, where the view id selects the
    // disconnect-or-scan branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvBandConnected = Utils.findRequiredViewAsType(source, R.id.iv_band_connected, "field 'mIvBandConnected'", ImageView.class);
    target.mTvConnectState = Utils.findRequiredViewAsType(source, R.id.tv_connect_state, "field 'mTvConnectState'", TextView.class);
    target.mTvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'mTvDeviceName'", TextView.class);
    target.mIvDeviceConnected = Utils.findRequiredViewAsType(source, R.id.iv_device_connected, "field 'mIvDeviceConnected'", ImageView.class);
    target.mTvLastDevice = Utils.findRequiredViewAsType(source, R.id.tv_last_device, "field 'mTvLastDevice'", TextView.class);
    target.mActivityConnectManager = Utils.findRequiredViewAsType(source, R.id.activity_connect_manager, "field 'mActivityConnectManager'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ConnectManagerActivity target = this.target;
    // Calling unbind twice throws here instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.mRlBandConnected = null;
    target.mViewDiliver = null;
    target.tv_disconnect_band = null;
    target.mIvBandConnected = null;
    target.mTvConnectState = null;
    target.mTvDeviceName = null;
    target.mIvDeviceConnected = null;
    target.mTvLastDevice = null;
    target.mActivityConnectManager = null;

    // The listener captures target, so it is detached to release the activity.
    tvDisconnectBandView.setOnClickListener(null);
    tvDisconnectBandView = null;
  }
}
