/*
 * Wires OxygenActivityOne's view fields and click handling to a layout, then undoes both. The
 * constructor looks up each view by id under a root view and stores it on the activity. Five views
 * also get their own kept reference and a debouncing listener that forwards to the activity's
 * onClick: the two measure texts and the day, week and month radio buttons. unbind reverses this
 * by clearing the target, nulling every field it set and removing the five listeners. Binding must
 * happen before the activity uses these fields, and unbind may run at most once.
 */
package com.tormeria.wearfit2.ui.activity.oxygen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.OXPinnedHeaderListView;

public class OxygenActivityOne_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it, and unbind uses null here
   * to detect a second call.
   */
  private OxygenActivityOne target;

  /**
   * Kept references to the five clickable views, so unbind can detach their listeners without
   * another lookup. Which view each holds is decided where it is assigned; for example, the day
   * button goes into view2131297334.
   */
  private View view2131297824;

  private View view2131297835;

  private View view2131297336;

  private View view2131297337;

  private View view2131297334;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. Call this after the content view is set, or the required lookups cannot find their
   * ids.
   */
  public OxygenActivityOne_ViewBinding(OxygenActivityOne target) {
    this(target, target.getWindow().getDecorView());
  }

  public OxygenActivityOne_ViewBinding(final OxygenActivityOne target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type. So a layout change that drops one of these ids breaks binding at once instead of
    // leaving a null field.
    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", CommonTopBar.class);
    // Clickable views are found once without a type, so the same instance can be cast for the
    // field, kept for unbind and given its listener. The description string names both the field
    // and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_once_measure, "field 'tvOnceMeasure' and method 'onClick'");
    target.tvOnceMeasure = Utils.castView(view, R.id.tv_once_measure, "field 'tvOnceMeasure'", TextView.class);
    view2131297824 = view;
    // The debouncing listener drops rapid repeat taps. All five listeners forward to the same
    // onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_time_measure, "field 'tvRealTimeMeasure' and method 'onClick'");
    target.tvRealTimeMeasure = Utils.castView(view, R.id.tv_real_time_measure, "field 'tvRealTimeMeasure'", TextView.class);
    view2131297835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oxygenListview = Utils.findRequiredViewAsType(source, R.id.oxygen_listview, "field 'oxygenListview'", OXPinnedHeaderListView.class);
    // Note the storage order: day, week and month go into view2131297334, view2131297337 and
    // view2131297336. unbind clears them by these field names, not by the order of the lookups.
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'radioDay' and method 'onClick'");
    target.radioDay = Utils.castView(view, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    view2131297334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'radioWeek' and method 'onClick'");
    target.radioWeek = Utils.castView(view, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    view2131297337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'radioMonth' and method 'onClick'");
    target.radioMonth = Utils.castView(view, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    view2131297336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ll_oxygen1 = Utils.findRequiredViewAsType(source, R.id.ll_oxygen1, "field 'll_oxygen1'", RelativeLayout.class);
    target.mOxygenTopView = Utils.findRequiredViewAsType(source, R.id.oxygenTopView, "field 'mOxygenTopView'", SweepGradientCircleProgressBar.class);
    target.tv_value = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tv_value'", TextView.class);
    target.mShowEcgLineRelative = Utils.findRequiredViewAsType(source, R.id.show_ecg_line_relative, "field 'mShowEcgLineRelative'", RelativeLayout.class);
    target.mTvRealTimeClose = Utils.findRequiredViewAsType(source, R.id.tv_real_time_close, "field 'mTvRealTimeClose'", TextView.class);
    target.mOs = Utils.findRequiredViewAsType(source, R.id.os, "field 'mOs'", ScrollableLayout.class);
    target.mValueLayout = Utils.findRequiredViewAsType(source, R.id.value_layout, "field 'mValueLayout'", LinearLayout.class);
    target.mAnimationView = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'mAnimationView'", ImageView.class);
    target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    target.mIsNoData = Utils.findRequiredViewAsType(source, R.id.is_no_data, "field 'mIsNoData'", LinearLayout.class);
    target.relativeLayout1 = Utils.findRequiredViewAsType(source, R.id.relativeLayout1, "field 'relativeLayout1'", RelativeLayout.class);
    target.relativeLayout3 = Utils.findRequiredViewAsType(source, R.id.relativeLayout3, "field 'relativeLayout3'", RelativeLayout.class);
    target.tv_remaining_time = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tv_remaining_time'", TextView.class);
    // Bound as a plain View because no cast is requested, so the field accepts any view type in
    // the layout.
    target.lineOxygen = Utils.findRequiredView(source, R.id.line_oxygen, "field 'lineOxygen'");
  }

  @Override
  public void unbind() {
    OxygenActivityOne target = this.target;
    // A second unbind throws instead of passing silently, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be collected even if the activity object outlives its
    // layout.
    target.commonTopbar = null;
    target.tvOnceMeasure = null;
    target.tvRealTimeMeasure = null;
    target.oxygenListview = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioGroup = null;
    target.ll_oxygen1 = null;
    target.mOxygenTopView = null;
    target.tv_value = null;
    target.mShowEcgLineRelative = null;
    target.mTvRealTimeClose = null;
    target.mOs = null;
    target.mValueLayout = null;
    target.mAnimationView = null;
    target.mTv = null;
    target.mIsNoData = null;
    target.relativeLayout1 = null;
    target.relativeLayout3 = null;
    target.tv_remaining_time = null;
    target.lineOxygen = null;

    // Each anonymous listener holds the activity, so detaching them means none of these views
    // keeps it reachable.
    view2131297824.setOnClickListener(null);
    view2131297824 = null;
    view2131297835.setOnClickListener(null);
    view2131297835 = null;
    view2131297334.setOnClickListener(null);
    view2131297334 = null;
    view2131297337.setOnClickListener(null);
    view2131297337 = null;
    view2131297336.setOnClickListener(null);
    view2131297336 = null;
  }
}
