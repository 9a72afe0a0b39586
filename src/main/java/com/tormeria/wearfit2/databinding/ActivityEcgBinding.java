/*
 * Holds typed references to the views of the activity_ecg layout, so callers reach them without
 * repeated id lookups. Either inflate overload parses the layout and passes its root to bind. bind
 * resolves each required child by id and only then calls the private constructor, so every
 * instance has all its fields set. The root must be a LinearLayout and every looked-up id must be
 * present, or bind throws before an instance exists. All fields are final and fixed when bind
 * returns, so an instance carries no changing state.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.MyTextView;
import com.tormeria.wearfit2.view.PathView2;

public final class ActivityEcgBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and bind stores the same object in ecg.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bpmStatue;

  @NonNull
  public final TextView bpmValue;

  @NonNull
  public final Button btnStartMeasure;

  /**
   * Not looked up by id: bind assigns the root view itself here, so ecg and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout ecg;

  @NonNull
  public final TextView idTimer;

  @NonNull
  public final ImageView ivEcg;

  @NonNull
  public final ImageView ivPhoneScreenRotate;

  @NonNull
  public final ImageView ivShrinkDown;

  @NonNull
  public final ImageView ivUnfoldEcg;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final LinearLayout llHistoryRecord;

  @NonNull
  public final LinearLayout llUnfoleEcg;

  @NonNull
  public final PathView2 pathView2;

  @NonNull
  public final ProgressBar pbTimeProgress;

  @NonNull
  public final RelativeLayout rlEcgValue;

  @NonNull
  public final RelativeLayout rlRemainTime;

  @NonNull
  public final TextView tvCurrentState;

  @NonNull
  public final TextView tvEcgValue;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGoSpeed;

  @NonNull
  public final TextView tvHistoryRecord;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvKeepCalm;

  @NonNull
  public final MyTextView tvPmd;

  @NonNull
  public final TextView tvUnfoldEcgValue;

  @NonNull
  public final TextView tvUnfoldGain;

  @NonNull
  public final TextView tvUnfoldRemainTime;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views that its
   * checks found non-null.
   */
  private ActivityEcgBinding(@NonNull LinearLayout rootView, @NonNull TextView bpmStatue,
      @NonNull TextView bpmValue, @NonNull Button btnStartMeasure, @NonNull LinearLayout ecg,
      @NonNull TextView idTimer, @NonNull ImageView ivEcg, @NonNull ImageView ivPhoneScreenRotate,
      @NonNull ImageView ivShrinkDown, @NonNull ImageView ivUnfoldEcg, @NonNull LinearLayout llEcg,
      @NonNull LinearLayout llHistoryRecord, @NonNull LinearLayout llUnfoleEcg,
      @NonNull PathView2 pathView2, @NonNull ProgressBar pbTimeProgress,
      @NonNull RelativeLayout rlEcgValue, @NonNull RelativeLayout rlRemainTime,
      @NonNull TextView tvCurrentState, @NonNull TextView tvEcgValue, @NonNull TextView tvEnd,
      @NonNull TextView tvGain, @NonNull TextView tvGoSpeed, @NonNull TextView tvHistoryRecord,
      @NonNull TextView tvHr, @NonNull TextView tvKeepCalm, @NonNull MyTextView tvPmd,
      @NonNull TextView tvUnfoldEcgValue, @NonNull TextView tvUnfoldGain,
      @NonNull TextView tvUnfoldRemainTime) {
    this.rootView = rootView;
    this.bpmStatue = bpmStatue;
    this.bpmValue = bpmValue;
    this.btnStartMeasure = btnStartMeasure;
    this.ecg = ecg;
    this.idTimer = idTimer;
    this.ivEcg = ivEcg;
    this.ivPhoneScreenRotate = ivPhoneScreenRotate;
    this.ivShrinkDown = ivShrinkDown;
    this.ivUnfoldEcg = ivUnfoldEcg;
    this.llEcg = llEcg;
    this.llHistoryRecord = llHistoryRecord;
    this.llUnfoleEcg = llUnfoleEcg;
    this.pathView2 = pathView2;
    this.pbTimeProgress = pbTimeProgress;
    this.rlEcgValue = rlEcgValue;
    this.rlRemainTime = rlRemainTime;
    this.tvCurrentState = tvCurrentState;
    this.tvEcgValue = tvEcgValue;
    this.tvEnd = tvEnd;
    this.tvGain = tvGain;
    this.tvGoSpeed = tvGoSpeed;
    this.tvHistoryRecord = tvHistoryRecord;
    this.tvHr = tvHr;
    this.tvKeepCalm = tvKeepCalm;
    this.tvPmd = tvPmd;
    this.tvUnfoldEcgValue = tvUnfoldEcgValue;
    this.tvUnfoldGain = tvUnfoldGain;
    this.tvUnfoldRemainTime = tvUnfoldRemainTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout root gets no layout params from a container and is
   * left unattached.
   */
  @NonNull
  public static ActivityEcgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it.
   */
  @NonNull
  public static ActivityEcgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view yet. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_ecg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when attachToParent is true and an id is missing, root has
    // already been added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding, or throws
   * NullPointerException naming the first id not found. Once the first three lookups succeed, a
   * rootView that is not a LinearLayout fails instead with ClassCastException at the cast for ecg.
   */
  @NonNull
  public static ActivityEcgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.bpm_statue;
      TextView bpmStatue = ViewBindings.findChildViewById(rootView, id);
      if (bpmStatue == null) {
        // Lookups stop at the first absent view, so only one missing id is reported even when
        // several are absent. For example, with bpm_statue present but bpm_value absent, id is
        // R.id.bpm_value when the block exits.
        break missingId;
      }

      id = R.id.bpm_value;
      TextView bpmValue = ViewBindings.findChildViewById(rootView, id);
      if (bpmValue == null) {
        break missingId;
      }

      id = R.id.btn_start_measure;
      Button btnStartMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnStartMeasure == null) {
        break missingId;
      }

      // The root cannot be missing, so id is not updated here. If the root is another view type,
      // this cast fails with ClassCastException rather than the missing-view error.
      LinearLayout ecg = (LinearLayout) rootView;

      id = R.id.id_timer;
      TextView idTimer = ViewBindings.findChildViewById(rootView, id);
      if (idTimer == null) {
        break missingId;
      }

      id = R.id.iv_ecg;
      ImageView ivEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivEcg == null) {
        break missingId;
      }

      id = R.id.iv_phone_screen_rotate;
      ImageView ivPhoneScreenRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneScreenRotate == null) {
        break missingId;
      }

      id = R.id.iv_shrink_down;
      ImageView ivShrinkDown = ViewBindings.findChildViewById(rootView, id);
      if (ivShrinkDown == null) {
        break missingId;
      }

      id = R.id.iv_unfold_ecg;
      ImageView ivUnfoldEcg = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfoldEcg == null) {
        break missingId;
      }

      id = R.id.ll_ecg;
      LinearLayout llEcg = ViewBindings.findChildViewById(rootView, id);
      if (llEcg == null) {
        break missingId;
      }

      id = R.id.ll_history_record;
      LinearLayout llHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRecord == null) {
        break missingId;
      }

      id = R.id.ll_unfole_ecg;
      LinearLayout llUnfoleEcg = ViewBindings.findChildViewById(rootView, id);
      if (llUnfoleEcg == null) {
        break missingId;
      }

      id = R.id.pathView2;
      PathView2 pathView2 = ViewBindings.findChildViewById(rootView, id);
      if (pathView2 == null) {
        break missingId;
      }

      id = R.id.pb_time_progress;
      ProgressBar pbTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbTimeProgress == null) {
        break missingId;
      }

      id = R.id.rl_ecg_value;
      RelativeLayout rlEcgValue = ViewBindings.findChildViewById(rootView, id);
      if (rlEcgValue == null) {
        break missingId;
      }

      id = R.id.rl_remain_time;
      RelativeLayout rlRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (rlRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_current_state;
      TextView tvCurrentState = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentState == null) {
        break missingId;
      }

      id = R.id.tv_ecg_value;
      TextView tvEcgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgValue == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_go_speed;
      TextView tvGoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSpeed == null) {
        break missingId;
      }

      id = R.id.tv_history_record;
      TextView tvHistoryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryRecord == null) {
        break missingId;
      }

      id = R.id.tv_hr;
      TextView tvHr = ViewBindings.findChildViewById(rootView, id);
      if (tvHr == null) {
        break missingId;
      }

      id = R.id.tv_keep_calm;
      TextView tvKeepCalm = ViewBindings.findChildViewById(rootView, id);
      if (tvKeepCalm == null) {
        break missingId;
      }

      id = R.id.tv_pmd;
      // findChildViewById is generic, so the view's type comes from this assignment target. A view
      // with this id that is not a MyTextView raises ClassCastException here instead of returning
      // null. The same holds for every typed lookup above.
      MyTextView tvPmd = ViewBindings.findChildViewById(rootView, id);
      if (tvPmd == null) {
        break missingId;
      }

      id = R.id.tv_unfold_ecg_value;
      TextView tvUnfoldEcgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldEcgValue == null) {
        break missingId;
      }

      id = R.id.tv_unfold_gain;
      TextView tvUnfoldGain = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldGain == null) {
        break missingId;
      }

      id = R.id.tv_unfold_remain_time;
      TextView tvUnfoldRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfoldRemainTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so each argument meets the constructor's
      // @NonNull contract.
      return new ActivityEcgBinding((LinearLayout) rootView, bpmStatue, bpmValue, btnStartMeasure,
          ecg, idTimer, ivEcg, ivPhoneScreenRotate, ivShrinkDown, ivUnfoldEcg, llEcg,
          llHistoryRecord, llUnfoleEcg, pathView2, pbTimeProgress, rlEcgValue, rlRemainTime,
          tvCurrentState, tvEcgValue, tvEnd, tvGain, tvGoSpeed, tvHistoryRecord, tvHr, tvKeepCalm,
          tvPmd, tvUnfoldEcgValue, tvUnfoldGain, tvUnfoldRemainTime);
    }
    // getResourceName turns the numeric id back into its full resource name (package, type and
    // entry), so the message identifies the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the layout ends in this exception; callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
