/*
 * Binds CalibrationTimeActivity's top bar, time label and clock view by id and routes taps on the
 * time button to its onClick; unbind nulls those fields and detaches that listener.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ClockView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class CalibrationTimeActivity_ViewBinding implements Unbinder {
  private CalibrationTimeActivity target;

  /**
   * Only the button is kept, as the one view with a listener to remove; the activity has no field
   * for it.
   */
  private View view2131296446;

  public CalibrationTimeActivity_ViewBinding(CalibrationTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalibrationTimeActivity_ViewBinding(final CalibrationTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mClockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'mClockView'", ClockView.class);
    // The lookup throws if the id is missing from the layout, naming the bound method in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_time, "method 'onClick'");
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalibrationTimeActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.mTvTime = null;
    target.mClockView = null;

    view2131296446.setOnClickListener(null);
    view2131296446 = null;
  }
}
