/*
 * Looks up the three views that MyMessageActivity declares and assigns them to its fields. unbind
 * clears them and can run only once.
 */
package com.tormeria.wearfit2.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;

public class MyMessageActivity_ViewBinding implements Unbinder {
  private MyMessageActivity target;

  public MyMessageActivity_ViewBinding(MyMessageActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessageActivity_ViewBinding(MyMessageActivity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or the view has another type, and the quoted text
    // names the field in the message.
    target.mActionbarImg = Utils.findRequiredViewAsType(source, R.id.actionbar_img, "field 'mActionbarImg'", ImageView.class);
    target.mActionbarTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_title, "field 'mActionbarTitle'", TextView.class);
    target.mLvMsg = Utils.findRequiredViewAsType(source, R.id.lv_msg, "field 'mLvMsg'", XListView.class);
  }

  @Override
  public void unbind() {
    MyMessageActivity target = this.target;
    // target serves as the bound flag: it is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionbarImg = null;
    target.mActionbarTitle = null;
    target.mLvMsg = null;
  }
}
