/*
 * Connects the ECG measurement result layout to the view fields of EcgMeasureResultActivity and
 * sends clicks on three image views to its onClick method. The constructor resolves every view by
 * ID under a root view, verifies its class and assigns it to the activity. It also holds the three
 * clickable views locally so their listeners can be detached later. unbind undoes the work in one
 * pass and refuses a second call. Any missing or mistyped view throws during construction, so the
 * layout must be fully inflated before binding.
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

public class EcgMeasureResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value here means the binding has already
   * been released.
   */
  private EcgMeasureResultActivity target;

  /**
   * Held only so unbind can detach the listener from the PDF image view. The activity's own field
   * for that view is nulled separately.
   */
  private View createPdfView;

  /**
   * Held for the screen-rotate image view so unbind can detach its listener.
   */
  private View screenRotateView;

  /**
   * Held for the pause image view so unbind can detach its listener.
   */
  private View pauseView;

  /**
   * Searches the activity's decor view, which covers the whole window. This only succeeds once
   * setContentView has added the layout.
   */
  public EcgMeasureResultActivity_ViewBinding(EcgMeasureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required. If an ID is not found, or the view has another class, an
   * IllegalStateException naming the field is thrown and binding stops at that point.
   */
  public EcgMeasureResultActivity_ViewBinding(final EcgMeasureResultActivity target, View source) {
    this.target = target;

    // Shared by the three clickable views, because each needs the untyped view to attach a
    // listener and to save it for unbind, as well as the typed result.
    View view;
    // This lookup uses a literal integer ID instead of an R constant, but is still checked to be a
    // CommonTopBar.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, 2131296538, "field 'mCommonTopBar'", CommonTopBar.class);
    target.cv_ecg_progress = Utils.findRequiredViewAsType(source, R.id.cv_ecg_progress, "field 'cv_ecg_progress'", CircleView.class);
    target.cv_rhythm_progress = Utils.findRequiredViewAsType(source, R.id.cv_rhythm_progress, "field 'cv_rhythm_progress'", CircleView.class);
    target.activity_ecg_measure_result = Utils.findRequiredViewAsType(source, R.id.activity_ecg_measure_result, "field 'activity_ecg_measure_result'", LinearLayout.class);
    target.ecg_result_rl = Utils.findRequiredViewAsType(source, R.id.ecg_result_rl, "field 'ecg_result_rl'", RelativeLayout.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SeekBar.class);
    // The description string mentions the onClick method too, so a missing-view failure shows that
    // a click handler depends on this view.
    view = Utils.findRequiredView(source, R.id.iv_create_pdf, "field 'mCreatePdf' and method 'onClick'");
    // Casts the view found just above and throws if it is not an ImageView.
    target.mCreatePdf = Utils.castView(view, R.id.iv_create_pdf, "field 'mCreatePdf'", ImageView.class);
    createPdfView = view;
    // Clicks that come before the previous accepted click's posted re-enable has run are ignored,
    // so rapid repeated taps call onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view, which is the only way the shared onClick can distinguish the
        // PDF, rotate and pause views.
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
    // Local copy so the field can be cleared first while the rest of the method still reaches the
    // activity.
    EcgMeasureResultActivity target = this.target;
    // Guards against double release: a repeated call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once cleared, these fields read null, so activity code running after unbind must not use
    // them.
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

    // The listeners hold the activity through their captured reference. Removing them stops clicks
    // after unbind and stops these views from keeping the activity reachable.
    createPdfView.setOnClickListener(null);
    createPdfView = null;
    screenRotateView.setOnClickListener(null);
    screenRotateView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
  }
}
