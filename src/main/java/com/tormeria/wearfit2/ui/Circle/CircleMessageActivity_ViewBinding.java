/*
 * Wires the activity's status bar, top bar and six text views into its fields and sends clicks on
 * three row views to the activity's onViewClicked. unbind later undoes all of this. The
 * one-argument constructor searches the window's decor view, and the two-argument constructor does
 * the lookups. Each lookup throws, naming the field or method, when the id is missing or the view
 * has the wrong type. The three clickable views are kept in fields only so unbind can remove their
 * listeners, and unbind works once per binding.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public class CircleMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there depends on this to detect a second call.
   */
  private CircleMessageActivity target;

  /**
   * Holds the ll_message row so its listener can be removed in unbind; the next two fields do the
   * same for ll_like and ll_request.
   */
  private View view2131296537;

  private View view2131296535;

  private View view2131296541;

  public CircleMessageActivity_ViewBinding(CircleMessageActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public CircleMessageActivity_ViewBinding(final CircleMessageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", TopBar.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_messageCount, "field 'tvMessageCount'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_likeCount, "field 'tvLikeCount'", TextView.class);
    target.tvRequest = Utils.findRequiredViewAsType(source, R.id.tv_request, "field 'tvRequest'", TextView.class);
    target.tvRequestCount = Utils.findRequiredViewAsType(source, R.id.tv_requestCount, "field 'tvRequestCount'", TextView.class);
    // All three rows call the same onViewClicked, which receives the clicked view and must tell
    // the rows apart by it.
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    view2131296537 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_like, "method 'onViewClicked'");
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_request, "method 'onViewClicked'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleMessageActivity target = this.target;
    // A second unbind throws instead of nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.mTopBar = null;
    target.tvMessage = null;
    target.tvMessageCount = null;
    target.tvLike = null;
    target.tvLikeCount = null;
    target.tvRequest = null;
    target.tvRequestCount = null;

    // Removing the listeners drops the anonymous classes, which hold the old target, from the
    // views.
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
  }
}
