/*
 * Connects an ImageTextAdapter.MainHolder to one row. The constructor looks up the title text, the
 * image and a divider view by id, and unbind clears them; calling unbind again throws.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class ImageTextAdapter$MainHolder_ViewBinding implements Unbinder {
  private ImageTextAdapter.MainHolder target;

  public ImageTextAdapter$MainHolder_ViewBinding(ImageTextAdapter.MainHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    // The divider is looked up as a plain View, so any view type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  public void unbind() {
    ImageTextAdapter.MainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.line = null;
  }
}
