/*
 * Wraps the fragment_run_data layout so callers get its twelve required child views as typed
 * fields instead of looking each one up by id. inflate builds the view tree from that layout and
 * passes its root to bind. bind finds each child by id and either builds the object or throws an
 * exception naming the first missing id. getRoot returns the top LinearLayout, and the public
 * fields expose the views for speed, distance, time, kcal, GPS state, signal and the pause, resume
 * and stop controls.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.TextViewCustom;
import com.tormeria.wearfit2.view.CircleView;

public final class FragmentRunDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustom currentSpeed;

  @NonNull
  public final ProgressBar myProgressbar;

  @NonNull
  public final TextView runGps;

  @NonNull
  public final TextViewCustom runKcal;

  @NonNull
  public final CircleView runPause;

  @NonNull
  public final CircleView runResume;

  @NonNull
  public final CircleView runStop;

  @NonNull
  public final TextViewCustom runTime;

  @NonNull
  public final TextViewCustom runTotalDistance;

  @NonNull
  public final ImageView signal;

  @NonNull
  public final TextView signalWeak;

  @NonNull
  public final ImageView toMap;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check by the time it gets here.
   */
  private FragmentRunDataBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustom currentSpeed,
      @NonNull ProgressBar myProgressbar, @NonNull TextView runGps, @NonNull TextViewCustom runKcal,
      @NonNull CircleView runPause, @NonNull CircleView runResume, @NonNull CircleView runStop,
      @NonNull TextViewCustom runTime, @NonNull TextViewCustom runTotalDistance,
      @NonNull ImageView signal, @NonNull TextView signalWeak, @NonNull ImageView toMap) {
    this.rootView = rootView;
    this.currentSpeed = currentSpeed;
    this.myProgressbar = myProgressbar;
    this.runGps = runGps;
    this.runKcal = runKcal;
    this.runPause = runPause;
    this.runResume = runResume;
    this.runStop = runStop;
    this.runTime = runTime;
    this.runTotalDistance = runTotalDistance;
    this.signal = signal;
    this.signalWeak = signalWeak;
    this.toMap = toMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRunDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build the root's layout parameters for,
    // so the root's layout_ attributes are ignored until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the layout's own root, and bind needs the root. Passing parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.fragment_run_data, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunDataBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed.
    missingId: {
      id = R.id.currentSpeed;
      // The lookup result is cast to the declared variable type, so a view that has this id but a
      // different class throws ClassCastException instead of returning null.
      TextViewCustom currentSpeed = ViewBindings.findChildViewById(rootView, id);
      if (currentSpeed == null) {
        break missingId;
      }

      id = R.id.my_progressbar;
      ProgressBar myProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressbar == null) {
        break missingId;
      }

      id = R.id.run_gps;
      TextView runGps = ViewBindings.findChildViewById(rootView, id);
      if (runGps == null) {
        break missingId;
      }

      id = R.id.runKcal;
      TextViewCustom runKcal = ViewBindings.findChildViewById(rootView, id);
      if (runKcal == null) {
        break missingId;
      }

      id = R.id.runPause;
      CircleView runPause = ViewBindings.findChildViewById(rootView, id);
      if (runPause == null) {
        break missingId;
      }

      id = R.id.runResume;
      CircleView runResume = ViewBindings.findChildViewById(rootView, id);
      if (runResume == null) {
        break missingId;
      }

      id = R.id.runStop;
      CircleView runStop = ViewBindings.findChildViewById(rootView, id);
      if (runStop == null) {
        break missingId;
      }

      id = R.id.runTime;
      TextViewCustom runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.runTotalDistance;
      TextViewCustom runTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (runTotalDistance == null) {
        break missingId;
      }

      id = R.id.signal;
      ImageView signal = ViewBindings.findChildViewById(rootView, id);
      if (signal == null) {
        break missingId;
      }

      id = R.id.signal_weak;
      TextView signalWeak = ViewBindings.findChildViewById(rootView, id);
      if (signalWeak == null) {
        break missingId;
      }

      id = R.id.to_map;
      ImageView toMap = ViewBindings.findChildViewById(rootView, id);
      if (toMap == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view. The arguments follow the lookup order,
      // which matches the constructor's parameter order.
      return new FragmentRunDataBinding((LinearLayout) rootView, currentSpeed, myProgressbar,
          runGps, runKcal, runPause, runResume, runStop, runTime, runTotalDistance, signal,
          signalWeak, toMap);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/run_gps. For
    // example, if run_gps and to_map are both absent, the run_gps check breaks first, so only
    // run_gps is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
