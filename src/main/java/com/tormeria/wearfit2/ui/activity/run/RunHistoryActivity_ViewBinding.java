/*
 * Binds RunHistoryActivity's top bar, swipe list and progress bar by id from a source view, and
 * clears those fields again on unbind; a missing view or one of the wrong type makes construction
 * fail.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class RunHistoryActivity_ViewBinding implements Unbinder {
  private RunHistoryActivity target;

  public RunHistoryActivity_ViewBinding(RunHistoryActivity target) {
    // With no view given, the activity window's decor view is searched, so binding must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RunHistoryActivity_ViewBinding(RunHistoryActivity target, View source) {
    this.target = target;

    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.swipemenulistview = Utils.findRequiredViewAsType(source, R.id.swipemenulistview, "field 'swipemenulistview'", SwipeMenuListView.class);
    target.progress_bar_history = Utils.findRequiredViewAsType(source, R.id.progress_bar_history, "field 'progress_bar_history'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    RunHistoryActivity target = this.target;
    // Unbinding twice throws, since the first call drops the reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.swipemenulistview = null;
    target.progress_bar_history = null;
  }
}
