/*
 * Copies the views of an IMContactAdapter row into the fields of its MainHolder and later releases
 * them. ButterKnife.bind in the holder's constructor creates this binding, so it runs once for
 * each inflated row.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;

public class IMContactAdapter$MainHolder_ViewBinding implements Unbinder {
  private IMContactAdapter.MainHolder target;

  /**
   * Each required lookup finds a view by id inside source and checks its class. If the item layout
   * lacks an id, the quoted field name goes into the exception that is thrown.
   */
  public IMContactAdapter$MainHolder_ViewBinding(IMContactAdapter.MainHolder target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircularHornImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    // The binding drops its own reference before it clears the fields, so a second unbind call
    // throws instead of running twice.
    IMContactAdapter.MainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvHeaderTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.line = null;
  }
}
