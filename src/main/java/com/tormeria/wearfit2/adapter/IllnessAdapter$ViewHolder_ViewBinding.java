/*
 * Connects an IllnessAdapter.ViewHolder to one illness row. The constructor looks up the name
 * text, the percent text and the background layout by id, and unbind drops them. A second unbind
 * throws.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class IllnessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IllnessAdapter.ViewHolder target;

  public IllnessAdapter$ViewHolder_ViewBinding(IllnessAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIllName = Utils.findRequiredViewAsType(source, R.id.ill_name, "field 'mIllName'", TextView.class);
    target.mIllPercent = Utils.findRequiredViewAsType(source, R.id.ill_percent, "field 'mIllPercent'", TextView.class);
    // The background must be a LinearLayout; a view of another type under this id fails the
    // lookup.
    target.mRlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'mRlBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IllnessAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIllName = null;
    target.mIllPercent = null;
    target.mRlBg = null;
  }
}
