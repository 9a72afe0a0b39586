/*
 * Provides typed handles for the activity_daka_detail screen's eighteen child views, among them a
 * button, a CalendarView from com.haibin.calendarview, six numbered images, four text views, two
 * cards, a LinearLayout, a title, and minus and plus images. Views come only from bind, reached
 * directly or through the inflate methods after the layout is created from its resource. bind
 * resolves ids one by one in the listed order and stops at the first that is not found, throwing a
 * NullPointerException that names it. Otherwise it passes all eighteen views, with the root cast
 * to LinearLayout, to the private constructor.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout2;

/**
 * Because every field is final and assigned once, a binding always hands out the same view
 * instances; binding the same root again creates a new holder over the same views.
 */
public final class ActivityDakaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buka;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final TextView jinridakarenshu;

  @NonNull
  public final LinearLayout leaderboard;

  @NonNull
  public final TextView leijidaka;

  @NonNull
  public final TextView lianxudaka;

  @NonNull
  public final CommonTitleLayout2 mTitle;

  @NonNull
  public final ImageView minus;

  @NonNull
  public final CardView paihangbang;

  @NonNull
  public final ImageView plus;

  @NonNull
  public final CardView shareFriends;

  @NonNull
  public final TextView yearMonth;

  /**
   * The parameter order matches the field declarations and the lookup order in bind; a new view
   * must be added consistently in all three places, since the call at the end of bind passes
   * arguments by position.
   */
  private ActivityDakaDetailBinding(@NonNull LinearLayout rootView, @NonNull Button buka,
      @NonNull CalendarView calendarView, @NonNull ImageView image1, @NonNull ImageView image2,
      @NonNull ImageView image3, @NonNull ImageView image4, @NonNull ImageView image5,
      @NonNull ImageView image6, @NonNull TextView jinridakarenshu,
      @NonNull LinearLayout leaderboard, @NonNull TextView leijidaka, @NonNull TextView lianxudaka,
      @NonNull CommonTitleLayout2 mTitle, @NonNull ImageView minus, @NonNull CardView paihangbang,
      @NonNull ImageView plus, @NonNull CardView shareFriends, @NonNull TextView yearMonth) {
    this.rootView = rootView;
    this.buka = buka;
    this.calendarView = calendarView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.jinridakarenshu = jinridakarenshu;
    this.leaderboard = leaderboard;
    this.leijidaka = leijidaka;
    this.lianxudaka = lianxudaka;
    this.mTitle = mTitle;
    this.minus = minus;
    this.paihangbang = paihangbang;
    this.plus = plus;
    this.shareFriends = shareFriends;
    this.yearMonth = yearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDakaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDakaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attaching is requested, so the view handed to bind
    // is always the layout's own root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_daka_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDakaDetailBinding bind(@NonNull View rootView) {
    int id;
    // Eighteen lookups follow, each recording its id first; the first null result jumps past the
    // return to the exception and leaves the later views unsearched, so if image3 is absent the
    // message names image3 even when year_month is also missing.
    missingId: {
      id = R.id.buka;
      Button buka = ViewBindings.findChildViewById(rootView, id);
      if (buka == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.jinridakarenshu;
      TextView jinridakarenshu = ViewBindings.findChildViewById(rootView, id);
      if (jinridakarenshu == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      LinearLayout leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.leijidaka;
      TextView leijidaka = ViewBindings.findChildViewById(rootView, id);
      if (leijidaka == null) {
        break missingId;
      }

      id = R.id.lianxudaka;
      TextView lianxudaka = ViewBindings.findChildViewById(rootView, id);
      if (lianxudaka == null) {
        break missingId;
      }

      // R.id.mTitle is the same id constant used by the title in other bindings of this package;
      // the lookup searches only within this root, so the shared name does not clash.
      id = R.id.mTitle;
      CommonTitleLayout2 mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.minus;
      ImageView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.paihangbang;
      CardView paihangbang = ViewBindings.findChildViewById(rootView, id);
      if (paihangbang == null) {
        break missingId;
      }

      id = R.id.plus;
      ImageView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.share_friends;
      CardView shareFriends = ViewBindings.findChildViewById(rootView, id);
      if (shareFriends == null) {
        break missingId;
      }

      id = R.id.year_month;
      TextView yearMonth = ViewBindings.findChildViewById(rootView, id);
      if (yearMonth == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast; a view passed to bind with the same
      // child ids but another root type throws ClassCastException here.
      return new ActivityDakaDetailBinding((LinearLayout) rootView, buka, calendarView, image1,
              image2, image3, image4, image5, image6, jinridakarenshu, leaderboard, leijidaka,
              lianxudaka, mTitle, minus, paihangbang, plus, shareFriends, yearMonth);
    }
    // Reached only through a break, with id set to the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
