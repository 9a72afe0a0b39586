/*
 * Holds typed references to the disturbance-mode layout: twelve required child views of five
 * classes, including two LoopView pickers, beneath a LinearLayout root. inflate creates the tree
 * and passes it to bind, which looks up each child by ID in a fixed alphabetical order and either
 * constructs the instance or throws for the first one absent. The drink-water binding looks up
 * these same twelve IDs with the same classes, but each binding class inflates only its own layout
 * resource.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public final class ActivityDisturbanceModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this reference is non-null once bind returns and is named after
   * its ID, ir_noti_on.
   */
  @NonNull
  public final ItemRelativeLayout irNotiOn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCommonArrow;

  /**
   * LoopView is the app's own picker widget; bind requires the view under loopview_hour to be that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LoopView loopviewHour;

  @NonNull
  public final LoopView loopviewMin;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance.
   */
  private ActivityDisturbanceModelBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRelativeLayout irNotiOn, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCommonArrow, @NonNull LoopView loopviewHour,
      @NonNull LoopView loopviewMin, @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlStart,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.irNotiOn = irNotiOn;
    this.ivArrow = ivArrow;
    this.ivCommonArrow = ivCommonArrow;
    this.loopviewHour = loopviewHour;
    this.loopviewMin = loopviewMin;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.rlTime = rlTime;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * Returns the root as a LinearLayout, so no cast is needed when it is handed to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisturbanceModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but is never attached to by the inflater; the view is added
   * with addView only when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityDisturbanceModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_disturbance_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree built from activity_disturbance_model; the root must be a LinearLayout, or
   * the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityDisturbanceModelBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // id is updated before each lookup, so the exception after a break always names the view that
    // was being looked up, e.g. rl_end when the three arrow and picker views were found but rl_end
    // was not.
    missingId: {
      id = R.id.ir_noti_on;
      ItemRelativeLayout irNotiOn = ViewBindings.findChildViewById(rootView, id);
      if (irNotiOn == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_common_arrow;
      ImageView ivCommonArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonArrow == null) {
        break missingId;
      }

      // The two pickers are looked up separately; a layout holding only one of them fails here or
      // at loopview_min.
      id = R.id.loopview_hour;
      LoopView loopviewHour = ViewBindings.findChildViewById(rootView, id);
      if (loopviewHour == null) {
        break missingId;
      }

      id = R.id.loopview_min;
      LoopView loopviewMin = ViewBindings.findChildViewById(rootView, id);
      if (loopviewMin == null) {
        break missingId;
      }

      id = R.id.rl_end;
      RelativeLayout rlEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlEnd == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null, so the constructor never receives
      // a missing view.
      return new ActivityDisturbanceModelBinding((LinearLayout) rootView, irNotiOn, ivArrow,
          ivCommonArrow, loopviewHour, loopviewMin, rlEnd, rlStart, rlTime, tvEnd, tvStart,
          tvTimeEnd, tvTimeStart);
    }
    // Converts the last attempted ID to its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
