/*
 * Copies the views of a TextHolder message row into its fields and releases them on unbind.
 * ButterKnife.bind in the TextHolder constructor creates this binding.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class TextHolder_ViewBinding implements Unbinder {
  private TextHolder target;

  /**
   * Each lookup is required and throws, naming the quoted field, when the row layout lacks that
   * id; llMain is looked up as a plain View without a class check.
   */
  public TextHolder_ViewBinding(TextHolder target, View source) {
    this.target = target;

    target.llMain = Utils.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.systemMessage = Utils.findRequiredViewAsType(source, R.id.systemMessage, "field 'systemMessage'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the target first makes a second unbind throw.
    TextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
    target.systemMessage = null;
    target.avatar = null;
    target.tvName = null;
    target.tvMsg = null;
  }
}
