/*
 * Assigns QingyouItemActivity's nine annotated fields from views in its window and clears them
 * again on unbind. It attaches no listeners, so the activity sets up its own click handling.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.MyListView;

public class QingyouItemActivity_ViewBinding implements Unbinder {
  private QingyouItemActivity target;

  public QingyouItemActivity_ViewBinding(QingyouItemActivity target) {
    // The decor view is the root that is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public QingyouItemActivity_ViewBinding(QingyouItemActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error.
    target.mActionbarImg = Utils.findRequiredViewAsType(source, R.id.actionbar_img, "field 'mActionbarImg'", ImageView.class);
    target.mActionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'mActionbarTitle'", TextView.class);
    target.mDianzanIamgeview = Utils.findRequiredViewAsType(source, R.id.dianzan_iamgeview, "field 'mDianzanIamgeview'", ImageView.class);
    target.mDianzanTextview = Utils.findRequiredViewAsType(source, R.id.dianzan_textview, "field 'mDianzanTextview'", TextView.class);
    target.mIamgeviewComment = Utils.findRequiredViewAsType(source, R.id.iamgeview_comment, "field 'mIamgeviewComment'", ImageView.class);
    target.mTextviewComment = Utils.findRequiredViewAsType(source, R.id.textview_comment, "field 'mTextviewComment'", TextView.class);
    target.mCollectionIamgeview = Utils.findRequiredViewAsType(source, R.id.collection_iamgeview, "field 'mCollectionIamgeview'", ImageView.class);
    target.mCollectionTextview = Utils.findRequiredViewAsType(source, R.id.collection_textview, "field 'mCollectionTextview'", TextView.class);
    // MyListView is requested by class, so the lookup fails if the layout places another list type
    // under this id.
    target.mLvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'mLvComment'", MyListView.class);
  }

  @Override
  public void unbind() {
    QingyouItemActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views once the bindings are
    // cleared.
    target.mActionbarImg = null;
    target.mActionbarTitle = null;
    target.mDianzanIamgeview = null;
    target.mDianzanTextview = null;
    target.mIamgeviewComment = null;
    target.mTextviewComment = null;
    target.mCollectionIamgeview = null;
    target.mCollectionTextview = null;
    target.mLvComment = null;
  }
}
