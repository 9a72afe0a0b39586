/*
 * Holds typed references to the Button, ClockView and TextView of the activity_calibration_time
 * layout, plus its LinearLayout root. inflate builds the tree and passes the root to bind, which
 * looks up btn_time, clockView and tv_time in that order. bind builds the holder only when all
 * three are found; a missing one ends in a NullPointerException that names its id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.ClockView;

public final class ActivityCalibrationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTime;

  @NonNull
  public final ClockView clockView;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCalibrationTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnTime,
      @NonNull ClockView clockView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnTime = btnTime;
    this.clockView = clockView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalibrationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalibrationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root; a requested attach is done
    // afterwards with addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_calibration_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalibrationTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this block on null, and only when all three succeed does the
    // return inside it run. Reaching the code after the block therefore always means a view was
    // missing.
    missingId: {
      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      // If btn_time was found but clockView is not, id now holds R.id.clockView and that is the
      // name reported.
      id = R.id.clockView;
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityCalibrationTimeBinding((LinearLayout) rootView, btnTime, clockView,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
