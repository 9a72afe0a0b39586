/*
 * Binds MeasureActivity's views and click handlers from a layout tree, and later releases them.
 * The constructor looks up each required id under the source view and writes the results into the
 * activity's fields. It attaches a debouncing click listener to five views, all of which forward
 * to the activity's single onClick, and keeps those five views here so unbind can detach them.
 * unbind may run only once after construction: it nulls the activity fields and the listeners, and
 * a second call throws.
 */
package com.tormeria.wearfit2.ui.activity.about;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.OneKeyView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class MeasureActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private MeasureActivity target;

  /**
   * Kept only so unbind can remove the listener; the four view fields below serve the same purpose
   * for the other clickable views.
   */
  private View viewOneKeyMeasure;

  private View viewBloodPressure;

  private View viewHeartRate;

  private View viewBloodOxygen;

  private View viewTired;

  public MeasureActivity_ViewBinding(MeasureActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureActivity_ViewBinding(final MeasureActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent from source, so a layout missing any of these ids stops binding at that step.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.one_key_view = Utils.findRequiredViewAsType(source, R.id.one_key_view, "field 'one_key_view'", OneKeyView.class);
    // This view is both a typed field and a click source, so it is found once and then cast rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_one_key_measure, "field 'tv_one_key_measure' and method 'onClick'");
    target.tv_one_key_measure = Utils.castView(view, R.id.tv_one_key_measure, "field 'tv_one_key_measure'", TextView.class);
    viewOneKeyMeasure = view;
    // The debouncing listener ignores a click delivered before its re-enable has run, then passes
    // the view to the shared onClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_measure_time = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'tv_measure_time'", TextView.class);
    target.tv_heart_rate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tv_heart_rate'", TextView.class);
    target.tv_blood_pressure = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure, "field 'tv_blood_pressure'", TextView.class);
    target.tv_blood_oxygen = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen, "field 'tv_blood_oxygen'", TextView.class);
    target.tv_tired = Utils.findRequiredViewAsType(source, R.id.tv_tired, "field 'tv_tired'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_blood_pressure, "field 'rlBloodPressure' and method 'onClick'");
    target.rlBloodPressure = Utils.castView(view, R.id.rl_blood_pressure, "field 'rlBloodPressure'", LinearLayout.class);
    viewBloodPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views only trigger onClick and no activity field holds them, so the fields of
    // this class are the only references used for their cleanup.
    view = Utils.findRequiredView(source, R.id.rl_heart_rate, "method 'onClick'");
    viewHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_blood_oxygen, "method 'onClick'");
    viewBloodOxygen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tired, "method 'onClick'");
    viewTired = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureActivity target = this.target;
    // Guards against a double unbind; clearing this.target on the next line makes any later call
    // hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.mCommonTopBar = null;
    target.one_key_view = null;
    target.tv_one_key_measure = null;
    target.tv_measure_time = null;
    target.tv_heart_rate = null;
    target.tv_blood_pressure = null;
    target.tv_blood_oxygen = null;
    target.tv_tired = null;
    target.rlBloodPressure = null;

    // Detaching removes the anonymous listeners, which capture the activity, from the views.
    viewOneKeyMeasure.setOnClickListener(null);
    viewOneKeyMeasure = null;
    viewBloodPressure.setOnClickListener(null);
    viewBloodPressure = null;
    viewHeartRate.setOnClickListener(null);
    viewHeartRate = null;
    viewBloodOxygen.setOnClickListener(null);
    viewBloodOxygen = null;
    viewTired.setOnClickListener(null);
    viewTired = null;
  }
}
