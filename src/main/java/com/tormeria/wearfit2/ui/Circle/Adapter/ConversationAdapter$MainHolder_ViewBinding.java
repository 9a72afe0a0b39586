/*
 * Connects the six view fields of ConversationAdapter.MainHolder, including the llMain container
 * and the tvCount label, to views found under the given row view, and clears them on unbind.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CircleImageView;

public class ConversationAdapter$MainHolder_ViewBinding implements Unbinder {
  private ConversationAdapter.MainHolder target;

  @UiThread
  public ConversationAdapter$MainHolder_ViewBinding(ConversationAdapter.MainHolder target,
      View source) {
    this.target = target;

    // Lookups search by id within source only; ButterKnife throws IllegalStateException if any id
    // is missing or the view is not of the requested class, and the message names the field.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    ConversationAdapter.MainHolder target = this.target;
    // A repeated unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.ivAvatar = null;
    target.tvCount = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
