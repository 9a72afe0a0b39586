/*
 * Wraps the view tree of the activity_mianyi layout in typed, final references: a LinearLayout
 * root, two TextViews, three RadioButtons and a CommonTitleLayout. Both inflate overloads build
 * the tree from that layout and pass its root to bind. bind finds the six required children by id
 * and builds the holder only when all of them are present, throwing otherwise. The private
 * constructor leaves bind as the single way to obtain an instance, so every public field is set
 * and never changes.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

public final class ActivityMianyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView measure;

  @NonNull
  public final RadioButton mianyiDay;

  @NonNull
  public final RadioButton mianyiMonth;

  @NonNull
  public final CommonTitleLayout mianyiTitle;

  @NonNull
  public final RadioButton mianyiWeek;

  @NonNull
  public final TextView recentMianyi;

  private ActivityMianyiBinding(@NonNull LinearLayout rootView, @NonNull TextView measure,
      @NonNull RadioButton mianyiDay, @NonNull RadioButton mianyiMonth,
      @NonNull CommonTitleLayout mianyiTitle, @NonNull RadioButton mianyiWeek,
      @NonNull TextView recentMianyi) {
    this.rootView = rootView;
    this.measure = measure;
    this.mianyiDay = mianyiDay;
    this.mianyiMonth = mianyiMonth;
    this.mianyiTitle = mianyiTitle;
    this.mianyiWeek = mianyiWeek;
    this.recentMianyi = recentMianyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMianyiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root is inflated without parent-derived layout
    // parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMianyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent; attaching then happens through addView, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mianyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMianyiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so a null result that breaks out of this block
    // leaves id naming the missing view; with measure present but mianyi_day absent, the exception
    // reports mianyi_day.
    missingId: {
      id = R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.mianyi_day;
      RadioButton mianyiDay = ViewBindings.findChildViewById(rootView, id);
      if (mianyiDay == null) {
        break missingId;
      }

      id = R.id.mianyi_month;
      RadioButton mianyiMonth = ViewBindings.findChildViewById(rootView, id);
      if (mianyiMonth == null) {
        break missingId;
      }

      id = R.id.mianyi_title;
      CommonTitleLayout mianyiTitle = ViewBindings.findChildViewById(rootView, id);
      if (mianyiTitle == null) {
        break missingId;
      }

      id = R.id.mianyi_week;
      RadioButton mianyiWeek = ViewBindings.findChildViewById(rootView, id);
      if (mianyiWeek == null) {
        break missingId;
      }

      id = R.id.recent_mianyi;
      TextView recentMianyi = ViewBindings.findChildViewById(rootView, id);
      if (recentMianyi == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; another root type would raise a
      // ClassCastException here.
      return new ActivityMianyiBinding((LinearLayout) rootView, measure, mianyiDay, mianyiMonth,
          mianyiTitle, mianyiWeek, recentMianyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
