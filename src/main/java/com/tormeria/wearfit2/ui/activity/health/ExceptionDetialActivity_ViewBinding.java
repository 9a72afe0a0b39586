/*
 * Connects ExceptionDetialActivity's three view fields to views under a given root, by default the
 * window's decor view, and clears them again on unbind, which may run only once.
 */
package com.tormeria.wearfit2.ui.activity.health;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.PinnedHeaderListView;

public class ExceptionDetialActivity_ViewBinding implements Unbinder {
  private ExceptionDetialActivity target;

  public ExceptionDetialActivity_ViewBinding(ExceptionDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExceptionDetialActivity_ViewBinding(ExceptionDetialActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", PinnedHeaderListView.class);
    target.mCommonTopbar = Utils.findRequiredViewAsType(source, 2131296538, "field 'mCommonTopbar'", CommonTopBar.class);
    target.mIvNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'mIvNoData'", ImageView.class);
  }

  @Override
  public void unbind() {
    ExceptionDetialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of passing silently.
    this.target = null;

    target.mListView = null;
    target.mCommonTopbar = null;
    target.mIvNoData = null;
  }
}
