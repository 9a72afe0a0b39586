/*
 * Fills GroupDetailActivity's view fields with views found by id under a root view, and sends
 * clicks on seven views to its onViewClicked through debouncing listeners. unbind undoes this by
 * clearing the activity's fields and each listener, and it throws if it is called a second time.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private GroupDetailActivity target;

  /**
   * Each stored click view exists only so that unbind can remove its listener later.
   */
  private View viewGroupName;

  private View viewPermission;

  private View viewMore;

  private View viewNickName;

  private View viewHealthData;

  private View viewLocation;

  private View viewSend;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the quoted text names the
    // field in that error.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.mGridView, "field 'mGridView'", GridView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // This view is both a field on the activity and a click source, so it is stored twice.
    view = Utils.findRequiredView(source, R.id.ll_groupName, "field 'llGroupName' and method 'onViewClicked'");
    target.llGroupName = view;
    viewGroupName = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    view = Utils.findRequiredView(source, R.id.ll_permission, "field 'llPermission' and method 'onViewClicked'");
    target.llPermission = view;
    viewPermission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    // From here the views are only click sources and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nickName, "method 'onViewClicked'");
    viewNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_healthData, "method 'onViewClicked'");
    viewHealthData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onViewClicked'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupDetailActivity target = this.target;
    // Clearing target before the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.mGridView = null;
    target.tvId = null;
    target.llGroupName = null;
    target.line1 = null;
    target.llPermission = null;
    target.line2 = null;
    target.line3 = null;

    // Removing the listeners drops their references to the activity.
    viewGroupName.setOnClickListener(null);
    viewGroupName = null;
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
    viewNickName.setOnClickListener(null);
    viewNickName = null;
    viewHealthData.setOnClickListener(null);
    viewHealthData = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
