/*
 * Connects a GroupMemberSelectAdapter.MainHolder to its row's views. The constructor looks up six
 * views by id in source and stores each in the holder, and unbind nulls the same six fields.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;

public class GroupMemberSelectAdapter$MainHolder_ViewBinding implements Unbinder {
  private GroupMemberSelectAdapter.MainHolder target;

  @UiThread
  public GroupMemberSelectAdapter$MainHolder_ViewBinding(GroupMemberSelectAdapter.MainHolder target,
      View source) {
    this.target = target;

    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    // ivAvatar is requested as CircularHornImageView, so the layout's iv_avatar must be that class
    // or a subclass, or the lookup throws.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircularHornImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberSelectAdapter.MainHolder target = this.target;
    // The field is reset before the views are cleared, so a repeated unbind throws instead of
    // clearing twice.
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
