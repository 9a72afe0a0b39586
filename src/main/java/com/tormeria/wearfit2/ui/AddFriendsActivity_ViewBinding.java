/*
 * Connects AddFriendsActivity's @BindView fields to views by id and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Each field is filled through Utils.findRequiredViewAsType, which fails with
 * the quoted field name if the id is absent or the view has another type. unbind nulls the same
 * ten fields and works only once.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; null marks them as already cleared.
   */
  private AddFriendsActivity target;

  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AddFriendsActivity_ViewBinding(AddFriendsActivity target, View source) {
    this.target = target;

    target.mActionbarImg = Utils.findRequiredViewAsType(source, R.id.actionbar_img, "field 'mActionbarImg'", ImageView.class);
    target.mActionbarTv = Utils.findRequiredViewAsType(source, R.id.actionbar_tv, "field 'mActionbarTv'", TextView.class);
    target.mActionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'mActionbarTitle'", TextView.class);
    target.mQingyouquanTitle = Utils.findRequiredViewAsType(source, R.id.qingyouquan_title, "field 'mQingyouquanTitle'", TextView.class);
    target.mTextviewRight = Utils.findRequiredViewAsType(source, R.id.textview_right, "field 'mTextviewRight'", TextView.class);
    target.mImageviewAdd = Utils.findRequiredViewAsType(source, R.id.imageview_add, "field 'mImageviewAdd'", ImageView.class);
    target.mTextviewFind = Utils.findRequiredViewAsType(source, R.id.textview_find, "field 'mTextviewFind'", TextView.class);
    target.mTilteLinearlayout = Utils.findRequiredViewAsType(source, R.id.tilte_linearlayout, "field 'mTilteLinearlayout'", RelativeLayout.class);
    target.mGet = Utils.findRequiredViewAsType(source, R.id.get, "field 'mGet'", EditText.class);
    target.mShowDiscoverName = Utils.findRequiredViewAsType(source, R.id.show_discover_name, "field 'mShowDiscoverName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddFriendsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the binder no longer holds the
    // activity.
    this.target = null;

    target.mActionbarImg = null;
    target.mActionbarTv = null;
    target.mActionbarTitle = null;
    target.mQingyouquanTitle = null;
    target.mTextviewRight = null;
    target.mImageviewAdd = null;
    target.mTextviewFind = null;
    target.mTilteLinearlayout = null;
    target.mGet = null;
    target.mShowDiscoverName = null;
  }
}
