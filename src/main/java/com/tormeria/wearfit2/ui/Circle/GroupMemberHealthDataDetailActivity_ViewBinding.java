/*
 * Looks up the nine views of GroupMemberHealthDataDetailActivity by id, assigns them to its
 * fields, and clears them again on unbind. Each lookup is required, and the quoted string names
 * the field in the error ButterKnife raises when an id is missing from the layout.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class GroupMemberHealthDataDetailActivity_ViewBinding implements Unbinder {
  private GroupMemberHealthDataDetailActivity target;

  public GroupMemberHealthDataDetailActivity_ViewBinding(
      GroupMemberHealthDataDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberHealthDataDetailActivity_ViewBinding(GroupMemberHealthDataDetailActivity target,
      View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_label1, "field 'tvLabel1'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tvLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_label2, "field 'tvLabel2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tvLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_label3, "field 'tvLabel3'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupMemberHealthDataDetailActivity target = this.target;
    // unbind nulls target on its first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every bound field is null, so code that runs later must not touch these views.
    target.statusBar = null;
    target.mTopBar = null;
    target.tvTitle = null;
    target.tvLabel1 = null;
    target.line1 = null;
    target.tvLabel2 = null;
    target.line2 = null;
    target.tvLabel3 = null;
    target.mRecyclerView = null;
  }
}
