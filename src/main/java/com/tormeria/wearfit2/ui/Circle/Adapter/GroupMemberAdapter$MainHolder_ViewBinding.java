/*
 * Binds the avatar ImageView and name TextView of a GroupMemberAdapter.MainHolder to views found
 * by id in a row view, and nulls both again in unbind.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class GroupMemberAdapter$MainHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.MainHolder target;

  @UiThread
  public GroupMemberAdapter$MainHolder_ViewBinding(GroupMemberAdapter.MainHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or the view found has another class.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.MainHolder target = this.target;
    // A second unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
  }
}
