/*
 * Connects RunActivity's annotated view fields and its onClick handler to the views of its layout,
 * and clears them all again on unbind.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.GpsRssiView;

public class RunActivity_ViewBinding implements Unbinder {
  private RunActivity target;

  private View tvStartView;
  private View llCountView;

  @UiThread
  public RunActivity_ViewBinding(RunActivity target) {
    // Looks views up under the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RunActivity_ViewBinding(final RunActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes the lookup throw with the named field in its
    // message.
    target.commonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'commonTopBar'", CommonTopBar.class);
    target.tv_length = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tv_length'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.cv_rssi = Utils.findRequiredViewAsType(source, R.id.cv_rssi, "field 'cv_rssi'", GpsRssiView.class);
    target.tv_gps0 = Utils.findRequiredViewAsType(source, R.id.tv_gps0, "field 'tv_gps0'", TextView.class);
    target.tv_km = Utils.findRequiredViewAsType(source, R.id.tv_km, "field 'tv_km'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start, "method 'onClick'");
    tvStartView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession; both buttons
    // go to the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'onClick'");
    llCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    RunActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopBar = null;
    target.tv_length = null;
    target.tv_count = null;
    target.cv_rssi = null;
    target.tv_gps0 = null;
    target.tv_km = null;

    // Removing the listeners drops their references to the activity.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    llCountView.setOnClickListener(null);
    llCountView = null;
  }
}
