/*
 * Binds the four view fields of a GroupListAdapter.MainHolder to views found by id in a row view,
 * and clears them through the ButterKnife Unbinder contract. The constructor fills every field at
 * once, and unbind can succeed only once per instance.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircularHornImageView;

public class GroupListAdapter$MainHolder_ViewBinding implements Unbinder {
  private GroupListAdapter.MainHolder target;

  @UiThread
  public GroupListAdapter$MainHolder_ViewBinding(GroupListAdapter.MainHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, rather
    // than leaving the field null.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircularHornImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListAdapter.MainHolder target = this.target;
    // The first call copies target to a local and resets the field, so any later call finds null
    // here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.line = null;
  }
}
