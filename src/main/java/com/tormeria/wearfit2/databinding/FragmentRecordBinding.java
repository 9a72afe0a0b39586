/*
 * Gives typed access to the views of the fragment_record layout, whose root is a RelativeLayout.
 * The two inflate methods inflate that layout and pass the root to bind; a caller with a root
 * already inflated can call bind directly. bind looks up twelve required child views by id in a
 * fixed sequence and throws at the first absent one, so a returned binding never holds a missing
 * view. All fields are final, so each binding keeps the view objects it was built with.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.SemicircleView;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final RelativeLayout rlPause;

  @NonNull
  public final SemicircleView scvPauseBtnPregress;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMapDisplay;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvRecordGps;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private FragmentRecordBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPoint,
      @NonNull RelativeLayout rlPause, @NonNull SemicircleView scvPauseBtnPregress,
      @NonNull TextView tvComplete, @NonNull TextView tvContinue, @NonNull TextView tvDistance,
      @NonNull TextView tvMapDisplay, @NonNull TextView tvPause, @NonNull TextView tvRecordGps,
      @NonNull TextView tvSpeed, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.llPoint = llPoint;
    this.rlPause = rlPause;
    this.scvPauseBtnPregress = scvPauseBtnPregress;
    this.tvComplete = tvComplete;
    this.tvContinue = tvContinue;
    this.tvDistance = tvDistance;
    this.tvMapDisplay = tvMapDisplay;
    this.tvPause = tvPause;
    this.tvRecordGps = tvRecordGps;
    this.tvSpeed = tvSpeed;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent, which is the view
    // bind must receive; a non-null parent still provides the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Lookups run in the order shown and id is set before each one, so a break always reports the
    // first absent view; for example, with ll_point through tv_map_display present but tv_pause
    // absent, id is R.id.tv_pause and tv_record_gps, tv_speed, tv_time and tv_unit are not
    // searched.
    missingId: {
      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.rl_pause;
      RelativeLayout rlPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPause == null) {
        break missingId;
      }

      id = R.id.scv_pause_btn_pregress;
      SemicircleView scvPauseBtnPregress = ViewBindings.findChildViewById(rootView, id);
      if (scvPauseBtnPregress == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_map_display;
      TextView tvMapDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDisplay == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      TextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_record_gps;
      TextView tvRecordGps = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordGps == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentRecordBinding((RelativeLayout) rootView, llPoint, rlPause,
          scvPauseBtnPregress, tvComplete, tvContinue, tvDistance, tvMapDisplay, tvPause,
          tvRecordGps, tvSpeed, tvTime, tvUnit);
    }
    // Converts the numeric id to its resource name so the exception message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
