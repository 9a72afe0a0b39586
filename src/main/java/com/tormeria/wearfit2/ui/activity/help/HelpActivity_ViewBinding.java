/*
 * Attaches click handling to HelpActivity's five help entries in the form ButterKnife generates.
 * Only the top bar is stored as an activity field; the five entries are found by id under the root
 * view, given listeners that forward to the activity's onClick, and kept here so unbind can detach
 * them. unbind clears the field and listeners and can run only once.
 */
package com.tormeria.wearfit2.ui.activity.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class HelpActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind checks it to refuse a second call.
   */
  private HelpActivity target;

  /**
   * view1bd5 holds the charging entry; the following fields hold, in order, updating, no data,
   * disconnected and connect failure.
   */
  private View view1bd5;

  private View view1ba6;

  private View view1bcd;

  private View view1bb9;

  private View view1ba5;

  public HelpActivity_ViewBinding(HelpActivity target) {
    // Searches the decor view, so it needs setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    // Bound for its click method only, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.help_solve_how_charged, "method 'onClick'");
    view1bd5 = view;
    // The debouncing listener drops rapid repeat taps so a double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_how_updated, "method 'onClick'");
    view1ba6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_no_data, "method 'onClick'");
    view1bcd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_ble_disconnected, "method 'onClick'");
    view1bb9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help_solve_connect_failure, "method 'onClick'");
    view1ba5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // Throws on a second unbind instead of running the cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The top bar is the only activity field this binding sets, so it is the only one cleared.
    target.mCommonTopBar = null;

    // Detaching each listener drops the anonymous classes holding the activity, so the views stop
    // referencing it.
    view1bd5.setOnClickListener(null);
    view1bd5 = null;
    view1ba6.setOnClickListener(null);
    view1ba6 = null;
    view1bcd.setOnClickListener(null);
    view1bcd = null;
    view1bb9.setOnClickListener(null);
    view1bb9 = null;
    view1ba5.setOnClickListener(null);
    view1ba5 = null;
  }
}
