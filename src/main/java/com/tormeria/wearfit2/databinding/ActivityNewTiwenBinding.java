/*
 * Holds typed references to the activity_new_tiwen layout, whose root is a RelativeLayout rather
 * than a LinearLayout. Ten children are bound: the ImageViews back, iv_beat and lishi, the
 * GifImageViews beijing and tiwenji, the TextViews mData and measure_status, and the RadioButtons
 * tiwen_day, tiwen_month and tiwen_week. Both inflate overloads produce the view tree and hand it
 * to bind, which looks the children up in that order. It creates the immutable holder only if
 * every one is present; the first absent child aborts the search and is named in a
 * NullPointerException.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityNewTiwenBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final GifImageView beijing;

  @NonNull
  public final ImageView ivBeat;

  @NonNull
  public final ImageView lishi;

  @NonNull
  public final TextView mData;

  @NonNull
  public final TextView measureStatus;

  @NonNull
  public final RadioButton tiwenDay;

  @NonNull
  public final RadioButton tiwenMonth;

  @NonNull
  public final RadioButton tiwenWeek;

  @NonNull
  public final GifImageView tiwenji;

  private ActivityNewTiwenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull GifImageView beijing, @NonNull ImageView ivBeat, @NonNull ImageView lishi,
      @NonNull TextView mData, @NonNull TextView measureStatus, @NonNull RadioButton tiwenDay,
      @NonNull RadioButton tiwenMonth, @NonNull RadioButton tiwenWeek,
      @NonNull GifImageView tiwenji) {
    this.rootView = rootView;
    this.back = back;
    this.beijing = beijing;
    this.ivBeat = ivBeat;
    this.lishi = lishi;
    this.mData = mData;
    this.measureStatus = measureStatus;
    this.tiwenDay = tiwenDay;
    this.tiwenMonth = tiwenMonth;
    this.tiwenWeek = tiwenWeek;
    this.tiwenji = tiwenji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTiwenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTiwenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the layout root itself; addView then
    // attaches it only on request and fails with a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_new_tiwen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTiwenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first; for example, if back, beijing, iv_beat and lishi are found
    // but mData is not, the break leaves id equal to R.id.mData and the message names that
    // resource.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.beijing;
      GifImageView beijing = ViewBindings.findChildViewById(rootView, id);
      if (beijing == null) {
        break missingId;
      }

      id = R.id.iv_beat;
      ImageView ivBeat = ViewBindings.findChildViewById(rootView, id);
      if (ivBeat == null) {
        break missingId;
      }

      id = R.id.lishi;
      ImageView lishi = ViewBindings.findChildViewById(rootView, id);
      if (lishi == null) {
        break missingId;
      }

      id = R.id.mData;
      TextView mData = ViewBindings.findChildViewById(rootView, id);
      if (mData == null) {
        break missingId;
      }

      id = R.id.measure_status;
      TextView measureStatus = ViewBindings.findChildViewById(rootView, id);
      if (measureStatus == null) {
        break missingId;
      }

      id = R.id.tiwen_day;
      RadioButton tiwenDay = ViewBindings.findChildViewById(rootView, id);
      if (tiwenDay == null) {
        break missingId;
      }

      id = R.id.tiwen_month;
      RadioButton tiwenMonth = ViewBindings.findChildViewById(rootView, id);
      if (tiwenMonth == null) {
        break missingId;
      }

      id = R.id.tiwen_week;
      RadioButton tiwenWeek = ViewBindings.findChildViewById(rootView, id);
      if (tiwenWeek == null) {
        break missingId;
      }

      id = R.id.tiwenji;
      GifImageView tiwenji = ViewBindings.findChildViewById(rootView, id);
      if (tiwenji == null) {
        break missingId;
      }

      // The arguments follow the lookup order, and the cast requires a RelativeLayout root; a
      // differently typed root raises a ClassCastException.
      return new ActivityNewTiwenBinding((RelativeLayout) rootView, back, beijing, ivBeat, lishi,
          mData, measureStatus, tiwenDay, tiwenMonth, tiwenWeek, tiwenji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
