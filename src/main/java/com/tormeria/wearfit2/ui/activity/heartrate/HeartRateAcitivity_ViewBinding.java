/*
 * Connects a HeartRateAcitivity to the views in its layout. The constructor looks up each view by
 * id and stores it in a field of the activity. It also attaches click listeners, and every one of
 * them forwards to the activity's single onClick(View), which must tell the sources apart by view
 * id. Views that carry a listener are also kept in the view… fields so unbind can detach them
 * later. unbind may run only once, and afterwards every bound field of the activity is null.
 */
package com.tormeria.wearfit2.ui.activity.heartrate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CountdownTimerView;
import com.tormeria.wearfit2.ui.view.HeartRateMeasureCureView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.HRPinnedHeaderListView;

public class HeartRateAcitivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the bindings as already released.
   */
  private HeartRateAcitivity target;

  /**
   * Keeps the view that received a click listener so unbind can remove it. Each of the five fields
   * below does the same for the view stored into it in the constructor.
   */
  private View view2131296878;

  private View view2131297359;

  private View view2131297346;

  private View view2131297347;

  private View view2131297348;

  private View view2131297358;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups fail.
   */
  public HeartRateAcitivity_ViewBinding(HeartRateAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A lookup throws if its id is absent from source or its view is not of the requested class, and
   * the quoted description names the field or method in the message. Binding stops at the first
   * failure, and fields assigned before it stay set.
   */
  public HeartRateAcitivity_ViewBinding(final HeartRateAcitivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.measureing_layout = Utils.findRequiredViewAsType(source, R.id.measureing_layout, "field 'measureing_layout'", LinearLayout.class);
    target.measure_static = Utils.findRequiredViewAsType(source, R.id.measure_static, "field 'measure_static'", ImageView.class);
    target.rl_measure_btn = Utils.findRequiredViewAsType(source, R.id.rl_measure_btn, "field 'rl_measure_btn'", RelativeLayout.class);
    target.rl_measureing = Utils.findRequiredViewAsType(source, R.id.rl_measureing, "field 'rl_measureing'", RelativeLayout.class);
    target.tv_measure_value = Utils.findRequiredViewAsType(source, R.id.tv_measure_value, "field 'tv_measure_value'", TextView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.id_timer, "field 'timer'", CountdownTimerView.class);
    target.progressBarTime = Utils.findRequiredViewAsType(source, R.id.progressBarTime, "field 'progressBarTime'", ProgressBar.class);
    target.rl_real_time_measure = Utils.findRequiredViewAsType(source, R.id.rl_real_time_measure, "field 'rl_real_time_measure'", RelativeLayout.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", HRPinnedHeaderListView.class);
    target.heartRateMeasureCureView = Utils.findRequiredViewAsType(source, R.id.heartMeasureView, "field 'heartRateMeasureCureView'", HeartRateMeasureCureView.class);
    target.mSl = Utils.findRequiredViewAsType(source, R.id.sl, "field 'mSl'", ScrollableLayout.class);
    // Fetches the view once as a plain View so one reference can be cast into the field, kept for
    // unbind and given a listener. The same three steps repeat for each clickable view below.
    view = Utils.findRequiredView(source, R.id.tv_once_measure, "field 'tv_once_measure' and method 'onClick'");
    target.tv_once_measure = Utils.castView(view, R.id.tv_once_measure, "field 'tv_once_measure'", TextView.class);
    view2131296878 = view;
    // The debouncing listener ignores further clicks until a re-enable task it posts to the main
    // thread has run. It then hands the clicked view to onClick, which decides by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_time_measure, "field 'tv_real_time_measure' and method 'onClick'");
    target.tv_real_time_measure = Utils.castView(view, R.id.tv_real_time_measure, "field 'tv_real_time_measure'", TextView.class);
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIsNoData = Utils.findRequiredViewAsType(source, R.id.is_no_data, "field 'mIsNoData'", LinearLayout.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'mRadioDay' and method 'onClick'");
    target.mRadioDay = Utils.castView(view, R.id.radio_day, "field 'mRadioDay'", RadioButton.class);
    view2131297348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'mRadioWeek' and method 'onClick'");
    target.mRadioWeek = Utils.castView(view, R.id.radio_week, "field 'mRadioWeek'", RadioButton.class);
    view2131297347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'mRadioMonth' and method 'onClick'");
    target.mRadioMonth = Utils.castView(view, R.id.radio_month, "field 'mRadioMonth'", RadioButton.class);
    view2131297346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    // This view is bound only for its click, so no activity field receives it; only view2131297358
    // keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.tv_real_time_close, "method 'onClick'");
    view2131297358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HeartRateAcitivity target = this.target;
    // A second call fails here, because the first call nulled the field before releasing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the releases below, which go on using the local copy, so the guard above
    // already sees the released state.
    this.target = null;

    // Dropping the activity's references lets these views be collected along with the old layout.
    target.mCommonTopBar = null;
    target.measureing_layout = null;
    target.measure_static = null;
    target.rl_measure_btn = null;
    target.rl_measureing = null;
    target.tv_measure_value = null;
    target.timer = null;
    target.progressBarTime = null;
    target.rl_real_time_measure = null;
    target.lv = null;
    target.heartRateMeasureCureView = null;
    target.mSl = null;
    target.tv_once_measure = null;
    target.tv_real_time_measure = null;
    target.mIsNoData = null;
    target.mAnimationView = null;
    target.mTv = null;
    target.mRadioDay = null;
    target.mRadioWeek = null;
    target.mRadioMonth = null;
    target.mRadioGroup = null;

    // Each anonymous listener captured the final target parameter, so removing it cuts the path
    // from the view back to the activity. The stored views are used because the matching activity
    // fields were just nulled.
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297348.setOnClickListener(null);
    view2131297348 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
    view2131297346.setOnClickListener(null);
    view2131297346 = null;
    view2131297358.setOnClickListener(null);
    view2131297358 = null;
  }
}
