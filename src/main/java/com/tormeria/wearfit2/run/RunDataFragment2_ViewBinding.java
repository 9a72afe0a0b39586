/*
 * Connects a RunDataFragment2 to its inflated layout: the constructor finds each bound view by id,
 * checks its type and stores it in the fragment's field, and routes clicks on to_map, runResume
 * and runStop to the fragment's onViewClicked. unbind undoes this once, clearing those fields and
 * listeners.
 */
package com.tormeria.wearfit2.run;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.view.CircleView;

public class RunDataFragment2_ViewBinding implements Unbinder {
  private RunDataFragment2 target;

  /**
   * Kept so unbind can take the click listeners off these views after the fragment's fields are
   * nulled.
   */
  private View toMapClickView;
  private View runResumeClickView;
  private View runStopClickView;

  public RunDataFragment2_ViewBinding(final RunDataFragment2 target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, fails here with an exception whose message carries
    // the description text, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.to_map, "field 'toMap' and method 'onViewClicked'");
    target.toMap = Utils.castView(view, R.id.to_map, "field 'toMap'", ImageView.class);
    toMapClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has come round after
    // the first, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.runTotalDistance = Utils.findRequiredViewAsType(source, R.id.runTotalDistance, "field 'runTotalDistance'", TextViewCustom.class);
    target.currentSpeed = Utils.findRequiredViewAsType(source, R.id.currentSpeed, "field 'currentSpeed'", TextViewCustom.class);
    target.runTime = Utils.findRequiredViewAsType(source, R.id.runTime, "field 'runTime'", TextViewCustom.class);
    target.runKcal = Utils.findRequiredViewAsType(source, R.id.runKcal, "field 'runKcal'", TextViewCustom.class);
    target.runPause = Utils.findRequiredViewAsType(source, R.id.runPause, "field 'runPause'", CircleView.class);
    view = Utils.findRequiredView(source, R.id.runResume, "field 'runResume' and method 'onViewClicked'");
    target.runResume = Utils.castView(view, R.id.runResume, "field 'runResume'", CircleView.class);
    runResumeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runStop, "field 'runStop' and method 'onViewClicked'");
    target.runStop = Utils.castView(view, R.id.runStop, "field 'runStop'", CircleView.class);
    runStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.signal = Utils.findRequiredViewAsType(source, R.id.signal, "field 'signal'", ImageView.class);
    target.signalWeak = Utils.findRequiredViewAsType(source, R.id.signal_weak, "field 'signalWeak'", TextView.class);
  }

  @Override
  public void unbind() {
    RunDataFragment2 target = this.target;
    // target is nulled before anything else, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toMap = null;
    target.runTotalDistance = null;
    target.currentSpeed = null;
    target.runTime = null;
    target.runKcal = null;
    target.runPause = null;
    target.runResume = null;
    target.runStop = null;
    target.signal = null;
    target.signalWeak = null;

    // Removing the listeners drops the anonymous classes that hold target, so these views no
    // longer keep the fragment reachable.
    toMapClickView.setOnClickListener(null);
    toMapClickView = null;
    runResumeClickView.setOnClickListener(null);
    runResumeClickView = null;
    runStopClickView.setOnClickListener(null);
    runStopClickView = null;
  }
}
