/*
 * Looks up the five views of GroupMemberListActivity by id and assigns them to its fields, and
 * nulls them on unbind. A missing id fails the required lookup, and the error names the field.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;

public class GroupMemberListActivity_ViewBinding implements Unbinder {
  private GroupMemberListActivity target;

  public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberListActivity_ViewBinding(GroupMemberListActivity target, View source) {
    this.target = target;

    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.tvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'tvSideBarHint'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupMemberListActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.tvSideBarHint = null;
  }
}
