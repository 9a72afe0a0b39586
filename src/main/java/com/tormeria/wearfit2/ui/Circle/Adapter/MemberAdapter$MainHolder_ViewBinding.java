/*
 * Copies the views of a MemberAdapter row, including the selection icon, into the fields of its
 * MainHolder and releases them on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;

public class MemberAdapter$MainHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MainHolder target;

  /**
   * Each lookup is required: if an id is missing from the row layout, an exception naming the
   * quoted field is thrown, and findRequiredViewAsType also checks the view's class.
   */
  public MemberAdapter$MainHolder_ViewBinding(MemberAdapter.MainHolder target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircularHornImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    // The target is cleared first so that a repeated unbind throws instead of silently nulling
    // nothing.
    MemberAdapter.MainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.tvHeaderTitle = null;
    target.ivSelect = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.line = null;
  }
}
