/*
 * Ties the activity's annotated fields to the views in its layout and connects the update button
 * to the activity's onClick; unbind() reverses both. Each lookup is required and cast to the
 * field's type, so a missing id or a wrong view type fails while the activity is being bound.
 */
package com.tormeria.wearfit2.ui.activity.update;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class FirmwareUpdateActivity_ViewBinding implements Unbinder {
  private FirmwareUpdateActivity target;

  /**
   * Keeps the update button so unbind() can take its click listener off after the target's fields
   * are cleared.
   */
  private View view2131296431;

  public FirmwareUpdateActivity_ViewBinding(FirmwareUpdateActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public FirmwareUpdateActivity_ViewBinding(final FirmwareUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.pb_update = Utils.findRequiredViewAsType(source, R.id.pb_update, "field 'pb_update'", CircleView.class);
    target.tv_version_state = Utils.findRequiredViewAsType(source, R.id.tv_version_state, "field 'tv_version_state'", TextView.class);
    target.mTv_current_version = Utils.findRequiredViewAsType(source, R.id.tv_current_version, "field 'mTv_current_version'", TextView.class);
    target.rl_lastest_firmware = Utils.findRequiredViewAsType(source, R.id.rl_lastest_firmware, "field 'rl_lastest_firmware'", RelativeLayout.class);
    target.mTv_latest_version = Utils.findRequiredViewAsType(source, R.id.tv_latest_version, "field 'mTv_latest_version'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.bt_update, "field 'mtv_update' and method 'onClick'");
    target.mtv_update = Utils.castView(view, R.id.bt_update, "field 'mtv_update'", Button.class);
    view2131296431 = view;
    // The debouncing listener ignores rapid repeat taps before passing a click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_update_warn = Utils.findRequiredViewAsType(source, R.id.tv_update_warn, "field 'tv_update_warn'", TextView.class);
  }

  @Override
  public void unbind() {
    FirmwareUpdateActivity target = this.target;
    // Clearing target first means a second unbind() throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.pb_update = null;
    target.tv_version_state = null;
    target.mTv_current_version = null;
    target.rl_lastest_firmware = null;
    target.mTv_latest_version = null;
    target.view = null;
    target.mtv_update = null;
    target.tv_update_warn = null;

    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
