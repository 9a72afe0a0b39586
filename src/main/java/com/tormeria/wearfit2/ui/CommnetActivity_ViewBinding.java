/*
 * Fills CommnetActivity's five @BindView fields from the window's decor view, or from a root it is
 * given, and nulls them on unbind. A lookup fails with the quoted field name when an id is missing
 * or the view has another type. unbind throws if the bindings were already cleared.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class CommnetActivity_ViewBinding implements Unbinder {
  private CommnetActivity target;

  public CommnetActivity_ViewBinding(CommnetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommnetActivity_ViewBinding(CommnetActivity target, View source) {
    this.target = target;

    target.mLeftTv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'mLeftTv'", TextView.class);
    target.mActionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'mActionbarTitle'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    target.mCheckCicle = Utils.findRequiredViewAsType(source, R.id.check_cicle, "field 'mCheckCicle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommnetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    target.mLeftTv = null;
    target.mActionbarTitle = null;
    target.mRightTv = null;
    target.mIv = null;
    target.mCheckCicle = null;
  }
}
