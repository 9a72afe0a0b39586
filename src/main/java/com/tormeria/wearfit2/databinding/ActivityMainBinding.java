/*
 * Wraps one inflated view tree of the activity_main layout and exposes its root (again as
 * activityMain) and eleven required children as final fields. Both inflate overloads build the
 * tree and funnel into bind, or callers can call bind directly on a tree they already have. bind
 * looks up each required child by id in a fixed order and constructs the binding only when every
 * lookup succeeds. The first failed lookup aborts with an exception naming that id, and the fields
 * never change after the private constructor sets them.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as activityMain; handed out through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this always refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout activityMain;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final TextView connectStatus;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final TextView healthWeek;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView measure;

  @NonNull
  public final RadioButton rbDiscover;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioGroup rg;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout activityMain,
      @NonNull FrameLayout bannerContainer, @NonNull TextView connectStatus,
      @NonNull FrameLayout flFragmentContainer, @NonNull TextView healthWeek,
      @NonNull ImageView ivGuide, @NonNull LinearLayout layoutBottom, @NonNull TextView measure,
      @NonNull RadioButton rbDiscover, @NonNull RadioButton rbHome, @NonNull RadioButton rbMine,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.bannerContainer = bannerContainer;
    this.connectStatus = connectStatus;
    this.flFragmentContainer = flFragmentContainer;
    this.healthWeek = healthWeek;
    this.ivGuide = ivGuide;
    this.layoutBottom = layoutBottom;
    this.measure = measure;
    this.rbDiscover = rbDiscover;
    this.rbHome = rbHome;
    this.rbMine = rbMine;
    this.rg = rg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is the view bind needs; parent is still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent is dereferenced here, so a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup so the code after the block can report which view was
    // missing.
    int id;
    // Any break jumps past the return to the exception below; reaching the return means every
    // lookup succeeded.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child exists.
      RelativeLayout activityMain = (RelativeLayout) rootView;

      id = R.id.bannerContainer;
      // Searches inside rootView for this id and yields null when it is absent; the same step
      // repeats for each required view below, in declaration order.
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.connect_status;
      TextView connectStatus = ViewBindings.findChildViewById(rootView, id);
      if (connectStatus == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.health_week;
      TextView healthWeek = ViewBindings.findChildViewById(rootView, id);
      if (healthWeek == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.measure;
      TextView measure = ViewBindings.findChildViewById(rootView, id);
      if (measure == null) {
        break missingId;
      }

      id = R.id.rb_discover;
      RadioButton rbDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rbDiscover == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, activityMain, bannerContainer,
          connectStatus, flFragmentContainer, healthWeek, ivGuide, layoutBottom, measure,
          rbDiscover, rbHome, rbMine, rg);
    }
    // Turns the failing id into its full resource name, e.g. when the rg lookup fails the message
    // ends with "id/rg" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, but a layout lacking any required view
    // fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
