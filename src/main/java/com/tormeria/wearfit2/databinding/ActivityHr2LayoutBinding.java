/*
 * Inflates or wraps the activity_hr2_layout layout and keeps typed references to twelve of its
 * views, among them two ImageViews, a no-data LinearLayout, the day, week and month radio buttons
 * with their group, a ScrollableLayout, an HRPinnedHeadersListView, two TextViews and a
 * MyTextView. Both inflate overloads end in bind, which searches for each view by ID in a fixed
 * order and builds the binding only when every one is found. A missing view stops the search and
 * raises a NullPointerException carrying its resource name.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.MyTextView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.view.HRPinnedHeadersListView;

public final class ActivityHr2LayoutBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; unlike the fields below, it is not looked up by
   * ID but cast from the view handed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationView;

  @NonNull
  public final LinearLayout isNoData;

  @NonNull
  public final ImageView ivBeat;

  @NonNull
  public final HRPinnedHeadersListView lv;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  @NonNull
  public final ScrollableLayout sl;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvHeartValue;

  @NonNull
  public final MyTextView tvPmd;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private ActivityHr2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationView, @NonNull LinearLayout isNoData, @NonNull ImageView ivBeat,
      @NonNull HRPinnedHeadersListView lv, @NonNull RadioButton radioDay,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioMonth,
      @NonNull RadioButton radioWeek, @NonNull ScrollableLayout sl, @NonNull TextView tv,
      @NonNull TextView tvHeartValue, @NonNull MyTextView tvPmd) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.isNoData = isNoData;
    this.ivBeat = ivBeat;
    this.lv = lv;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.sl = sl;
    this.tv = tv;
    this.tvHeartValue = tvHeartValue;
    this.tvPmd = tvPmd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHr2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHr2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and only reads layout parameters from parent; attaching
    // happens next, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_hr2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHr2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null result leaves this labeled block for the throw below, and the lookups after it are
    // skipped. For example, with tv_heart_value missing, ten views are found first, id is
    // R.id.tv_heart_value at the break, and tv_pmd is never searched.
    missingId: {
      id = R.id.animation_view;
      ImageView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.is_no_data;
      LinearLayout isNoData = ViewBindings.findChildViewById(rootView, id);
      if (isNoData == null) {
        break missingId;
      }

      id = R.id.iv_beat;
      ImageView ivBeat = ViewBindings.findChildViewById(rootView, id);
      if (ivBeat == null) {
        break missingId;
      }

      id = R.id.lv;
      HRPinnedHeadersListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_week;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollableLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_heart_value;
      TextView tvHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_pmd;
      MyTextView tvPmd = ViewBindings.findChildViewById(rootView, id);
      if (tvPmd == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twelve lookups succeed, so a different
      // root type surfaces here as a ClassCastException.
      return new ActivityHr2LayoutBinding((RelativeLayout) rootView, animationView, isNoData, ivBeat,
          lv, radioDay, radioGroup, radioMonth, radioWeek, sl, tv, tvHeartValue, tvPmd);
    }
    // Reached only through a break; getResourceName turns the recorded numeric ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
