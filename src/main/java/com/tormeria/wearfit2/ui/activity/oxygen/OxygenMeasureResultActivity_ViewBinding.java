/*
 * Binds OxygenMeasureResultActivity's eight view fields from a root view and hooks the day, week
 * and month buttons to its onClick, then undoes both in unbind. The buttons are found only for
 * their listeners and are not stored as fields, so their references are kept here for unbind to
 * detach. Every id looked up is required: if the layout lacks one, binding fails at once.
 */
package com.tormeria.wearfit2.ui.activity.oxygen;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class OxygenMeasureResultActivity_ViewBinding implements Unbinder {
  private OxygenMeasureResultActivity target;

  /**
   * Hold the three buttons so unbind can clear their listeners. Day, week and month are assigned
   * to view2131297334, view2131297337 and view2131297336.
   */
  private View view2131297334;

  private View view2131297337;

  private View view2131297336;

  /**
   * Searches the whole window from its decor view, so call this after the content view is set.
   */
  public OxygenMeasureResultActivity_ViewBinding(OxygenMeasureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OxygenMeasureResultActivity_ViewBinding(final OxygenMeasureResultActivity target, View source) {
    this.target = target;

    View view;
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", CommonTopBar.class);
    target.progressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'progressColorValueView'", ProgressColorValueView.class);
    target.analysis_result_state = Utils.findRequiredViewAsType(source, R.id.analysis_result_state, "field 'analysis_result_state'", TextView.class);
    target.ll_oxygen_result = Utils.findRequiredViewAsType(source, R.id.ll_oxygen_result, "field 'll_oxygen_result'", LinearLayout.class);
    target.ll_oxygen_data = Utils.findRequiredViewAsType(source, R.id.ll_oxygen_data, "field 'll_oxygen_data'", LinearLayout.class);
    target.oxygenResultData1 = Utils.findRequiredViewAsType(source, R.id.oxygen_result_data1, "field 'oxygenResultData1'", TextView.class);
    target.oxygenResultData2 = Utils.findRequiredViewAsType(source, R.id.oxygen_result_data2, "field 'oxygenResultData2'", TextView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    // The description names only the method, since no field receives this view. The view must
    // still exist, and its listener debounces rapid taps before calling onClick.
    view = Utils.findRequiredView(source, R.id.radio_day, "method 'onClick'");
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "method 'onClick'");
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "method 'onClick'");
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OxygenMeasureResultActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.progressColorValueView = null;
    target.analysis_result_state = null;
    target.ll_oxygen_result = null;
    target.ll_oxygen_data = null;
    target.oxygenResultData1 = null;
    target.oxygenResultData2 = null;
    target.mTvResult = null;

    // Clearing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners.
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
