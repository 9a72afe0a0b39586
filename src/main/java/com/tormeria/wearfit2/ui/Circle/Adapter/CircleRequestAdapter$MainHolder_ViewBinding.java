/*
 * Connects the seven fields of CircleRequestAdapter.MainHolder to views of a request row and
 * clears them on unbind.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class CircleRequestAdapter$MainHolder_ViewBinding implements Unbinder {
  private CircleRequestAdapter.MainHolder target;

  @UiThread
  public CircleRequestAdapter$MainHolder_ViewBinding(CircleRequestAdapter.MainHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException from ButterKnife if the id is absent or
    // the view has another class; tvNext and tvStatus must exist even though the adapter often
    // hides them.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CircleRequestAdapter.MainHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields; nulling the fields lets the views be released while the holder object lives on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvMessage = null;
    target.tvTime = null;
    target.tvNext = null;
    target.tvStatus = null;
    target.line = null;
  }
}
