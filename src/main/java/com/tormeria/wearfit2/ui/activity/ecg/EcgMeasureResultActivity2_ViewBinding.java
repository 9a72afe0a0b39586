/*
 * Binds the views of the ECG measurement result screen to fields of EcgMeasureResultActivity2 and
 * wires three image views to its onClick handler. The constructor looks up each view by ID under a
 * source view, checks its class and stores it on the activity. It also keeps the three clickable
 * views here so unbind can detach their listeners. unbind reverses all of this and may run only
 * once per binding. Every lookup is required and throws when it fails, so the binding must be
 * created after the layout holding all these IDs has been inflated.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.EcgGraphicView;
import com.tormeria.wearfit2.ui.view.HorizontalListView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.view.PathView2;

public class EcgMeasureResultActivity2_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null and uses that null as the marker
   * that the binding is already cleared.
   */
  private EcgMeasureResultActivity2 target;

  /**
   * Kept only so unbind can remove the click listener from the PDF image view. The matching field
   * on the activity is cleared separately.
   */
  private View createPdfView;

  /**
   * Held for the same reason as createPdfView, for the screen-rotate image view.
   */
  private View screenRotateView;

  /**
   * Held for the same reason as createPdfView, for the pause image view.
   */
  private View pauseView;

  /**
   * Uses the window's decor view as the search root, so the whole window is searched.
   * setContentView must already have run, or the first required lookup throws.
   */
  public EcgMeasureResultActivity2_ViewBinding(EcgMeasureResultActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the ID is absent, or
   * when the view found is not of the expected class. So a layout change that removes or retypes
   * any of these views fails here at bind time rather than at first use.
   */
  public EcgMeasureResultActivity2_ViewBinding(final EcgMeasureResultActivity2 target, View source) {
    this.target = target;

    // Reused for each of the three clickable views. The untyped view is needed to attach the
    // listener and to remember it for unbind, while castView produces the typed field.
    View view;
    // Looked up by a raw integer ID rather than an R constant. The result is still checked to be a
    // CommonTopBar.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, 2131296538, "field 'mCommonTopBar'", CommonTopBar.class);
    target.cv_ecg_progress = Utils.findRequiredViewAsType(source, R.id.cv_ecg_progress, "field 'cv_ecg_progress'", CircleView.class);
    target.cv_rhythm_progress = Utils.findRequiredViewAsType(source, R.id.cv_rhythm_progress, "field 'cv_rhythm_progress'", CircleView.class);
    target.activity_ecg_measure_result = Utils.findRequiredViewAsType(source, R.id.activity_ecg_measure_result, "field 'activity_ecg_measure_result'", LinearLayout.class);
    target.ecg_result_rl = Utils.findRequiredViewAsType(source, R.id.ecg_result_rl, "field 'ecg_result_rl'", RelativeLayout.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SeekBar.class);
    // The description names both the field and the onClick method, so an error for a missing view
    // also tells which handler depends on it.
    view = Utils.findRequiredView(source, R.id.iv_create_pdf, "field 'mCreatePdf' and method 'onClick'");
    // Only checks the class of the view already found, and throws instead of binding a view of the
    // wrong type.
    target.mCreatePdf = Utils.castView(view, R.id.iv_create_pdf, "field 'mCreatePdf'", ImageView.class);
    createPdfView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posted for an
    // accepted click has run on the main thread. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the single onClick shared by all three views can
        // tell which one fired.
        target.onClick(p0);
      }
    });
    target.hr_list = Utils.findRequiredViewAsType(source, R.id.hr_list, "field 'hr_list'", HorizontalListView.class);
    target.mEcgGraphicView = Utils.findRequiredViewAsType(source, R.id.ecg_graphic_view, "field 'mEcgGraphicView'", EcgGraphicView.class);
    target.mTvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'mTvPlayTime'", TextView.class);
    target.mTvMeasureTime = Utils.findRequiredViewAsType(source, R.id.tv_measure_time, "field 'mTvMeasureTime'", TextView.class);
    target.mTvGain = Utils.findRequiredViewAsType(source, R.id.tv_gain, "field 'mTvGain'", TextView.class);
    target.mTvGoSpeed = Utils.findRequiredViewAsType(source, R.id.tv_go_speed, "field 'mTvGoSpeed'", TextView.class);
    target.mTvEcgValue = Utils.findRequiredViewAsType(source, R.id.tv_ecg_value, "field 'mTvEcgValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "field 'mIvScreenRotate' and method 'onClick'");
    target.mIvScreenRotate = Utils.castView(view, R.id.iv_screen_rotate, "field 'mIvScreenRotate'", ImageView.class);
    screenRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pathView2 = Utils.findRequiredViewAsType(source, R.id.pathview2, "field 'pathView2'", PathView2.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'mIvPause' and method 'onClick'");
    target.mIvPause = Utils.castView(view, R.id.iv_pause, "field 'mIvPause'", ImageView.class);
    pauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvEcgNormalRange = Utils.findRequiredViewAsType(source, R.id.tv_ecg_normal_range, "field 'mTvEcgNormalRange'", TextView.class);
    target.mTvNormalRange = Utils.findRequiredViewAsType(source, R.id.tv_normal_range, "field 'mTvNormalRange'", TextView.class);
    target.mTvSlightly = Utils.findRequiredViewAsType(source, R.id.tv_slightly, "field 'mTvSlightly'", TextView.class);
    target.mTvToo = Utils.findRequiredViewAsType(source, R.id.tv_too, "field 'mTvToo'", TextView.class);
    target.mTvNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_normal_value, "field 'mTvNormalValue'", TextView.class);
    target.mTvSlightlyValue = Utils.findRequiredViewAsType(source, R.id.tv_slightly_value, "field 'mTvSlightlyValue'", TextView.class);
    target.mTvTooValue = Utils.findRequiredViewAsType(source, R.id.tv_too_value, "field 'mTvTooValue'", TextView.class);
    target.mTvRhythmValue = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_value, "field 'mTvRhythmValue'", TextView.class);
    target.mTvRhythmNormalRange = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_normal_range, "field 'mTvRhythmNormalRange'", TextView.class);
    target.mTvRhythmStatus = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_status, "field 'mTvRhythmStatus'", TextView.class);
    target.mTvRhythmNormal = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_normal, "field 'mTvRhythmNormal'", TextView.class);
    target.mTvRhythmMissing = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_missing, "field 'mTvRhythmMissing'", TextView.class);
    target.mTvAtriumQuiver = Utils.findRequiredViewAsType(source, R.id.tv_atrium_quiver, "field 'mTvAtriumQuiver'", TextView.class);
    target.mTvRhythmNormalValue = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_normal_value, "field 'mTvRhythmNormalValue'", TextView.class);
    target.mTvRhythmMissingValue = Utils.findRequiredViewAsType(source, R.id.tv_rhythm_missing_value, "field 'mTvRhythmMissingValue'", TextView.class);
    target.mTvAtriumQuiverValue = Utils.findRequiredViewAsType(source, R.id.tv_atrium_quiver_value, "field 'mTvAtriumQuiverValue'", TextView.class);
    target.mMeasurementAnalysis = Utils.findRequiredViewAsType(source, R.id.measurement_analysis, "field 'mMeasurementAnalysis'", TextView.class);
    target.mTvHrAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_hr_analysis, "field 'mTvHrAnalysis'", TextView.class);
    target.mProgressColorValueView = Utils.findRequiredViewAsType(source, R.id.progressColorValueView, "field 'mProgressColorValueView'", ProgressColorValueView.class);
    target.mBpmPercent = Utils.findRequiredViewAsType(source, R.id.bpm_percent, "field 'mBpmPercent'", TextView.class);
    target.mTvEcgValueRange = Utils.findRequiredViewAsType(source, R.id.tv_ecg_value_range, "field 'mTvEcgValueRange'", TextView.class);
    target.mSV = Utils.findRequiredViewAsType(source, R.id.sv_ecg_measure, "field 'mSV'", ScrollView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be cleared while the fields below are still reached
    // through the local.
    EcgMeasureResultActivity2 target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound view field on the activity reads null, so activity code that runs
    // after unbind must not touch these views.
    target.mCommonTopBar = null;
    target.cv_ecg_progress = null;
    target.cv_rhythm_progress = null;
    target.activity_ecg_measure_result = null;
    target.ecg_result_rl = null;
    target.sb = null;
    target.mCreatePdf = null;
    target.hr_list = null;
    target.mEcgGraphicView = null;
    target.mTvPlayTime = null;
    target.mTvMeasureTime = null;
    target.mTvGain = null;
    target.mTvGoSpeed = null;
    target.mTvEcgValue = null;
    target.mIvScreenRotate = null;
    target.pathView2 = null;
    target.mIvPause = null;
    target.mTvEcgNormalRange = null;
    target.mTvNormalRange = null;
    target.mTvSlightly = null;
    target.mTvToo = null;
    target.mTvNormalValue = null;
    target.mTvSlightlyValue = null;
    target.mTvTooValue = null;
    target.mTvRhythmValue = null;
    target.mTvRhythmNormalRange = null;
    target.mTvRhythmStatus = null;
    target.mTvRhythmNormal = null;
    target.mTvRhythmMissing = null;
    target.mTvAtriumQuiver = null;
    target.mTvRhythmNormalValue = null;
    target.mTvRhythmMissingValue = null;
    target.mTvAtriumQuiverValue = null;
    target.mMeasurementAnalysis = null;
    target.mTvHrAnalysis = null;
    target.mProgressColorValueView = null;
    target.mBpmPercent = null;
    target.mTvEcgValueRange = null;
    target.mSV = null;

    // The anonymous listeners capture the activity. Detaching them stops clicks from reaching
    // onClick after unbind, and stops these views from keeping the activity reachable.
    createPdfView.setOnClickListener(null);
    createPdfView = null;
    screenRotateView.setOnClickListener(null);
    screenRotateView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
  }
}
