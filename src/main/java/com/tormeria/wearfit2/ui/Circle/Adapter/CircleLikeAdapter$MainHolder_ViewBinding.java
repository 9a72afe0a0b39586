/*
 * Connects the fields of CircleLikeAdapter.MainHolder to views inside a row view, and releases
 * them again on unbind.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CircleImageView;

public class CircleLikeAdapter$MainHolder_ViewBinding implements Unbinder {
  private CircleLikeAdapter.MainHolder target;

  @UiThread
  public CircleLikeAdapter$MainHolder_ViewBinding(CircleLikeAdapter.MainHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class; ButterKnife
    // throws IllegalStateException when a required view is missing or is of another class, so the
    // row layout must contain all six ids.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    CircleLikeAdapter.MainHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once; nulling the fields stops the holder from keeping its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivLike = null;
    target.tvTime = null;
    target.ivType = null;
    target.line = null;
  }
}
