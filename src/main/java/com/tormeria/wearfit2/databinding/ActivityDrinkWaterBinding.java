/*
 * Holds typed references to the drink-water layout: the twelve children also bound for the
 * disturbance-mode screen, plus a LinearLayout with ID jiuzhuo and a Spinner with ID
 * jiuzuo_spinner, all under a LinearLayout root. inflate builds the tree from activity_drink_water
 * and passes it to bind. bind checks all fourteen IDs in alphabetical order and returns an
 * instance with every field filled or throws at the first miss. Fields are final, so to rebind a
 * different tree, callers call bind again and get a new instance.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

public final class ActivityDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is non-null after bind and matches its ID, e.g. irNotiOn for ir_noti_on and
   * jiuzuoSpinner for jiuzuo_spinner.
   */
  @NonNull
  public final ItemRelativeLayout irNotiOn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCommonArrow;

  /**
   * A LinearLayout found by ID among the descendants, separate from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout jiuzhuo;

  /**
   * A platform Spinner; bind requires the view under jiuzuo_spinner to be a Spinner or a subclass.
   */
  @NonNull
  public final Spinner jiuzuoSpinner;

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
   * Private so only bind, after all lookups have succeeded, can build an instance.
   */
  private ActivityDrinkWaterBinding(@NonNull LinearLayout rootView,
      @NonNull ItemRelativeLayout irNotiOn, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCommonArrow, @NonNull LinearLayout jiuzhuo,
      @NonNull Spinner jiuzuoSpinner, @NonNull LoopView loopviewHour,
      @NonNull LoopView loopviewMin, @NonNull RelativeLayout rlEnd, @NonNull RelativeLayout rlStart,
      @NonNull RelativeLayout rlTime, @NonNull TextView tvEnd, @NonNull TextView tvStart,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.irNotiOn = irNotiOn;
    this.ivArrow = ivArrow;
    this.ivCommonArrow = ivCommonArrow;
    this.jiuzhuo = jiuzhuo;
    this.jiuzuoSpinner = jiuzuoSpinner;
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
   * Returns the stored root typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is returned detached, with no layout params from a parent.
   */
  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; attaching happens afterwards through
   * addView and requires a non-null parent.
   */
  @NonNull
  public static ActivityDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root and not the parent, which bind needs
    // so it can cast it.
    View root = inflater.inflate(R.layout.activity_drink_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a tree built from activity_drink_water with a LinearLayout at its top; any other root
   * class throws ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityDrinkWaterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception naming its ID.
    int id;
    // Because id is set before each lookup, a break leaves it naming the first missing view; if
    // both jiuzhuo and tv_time_start are absent, jiuzhuo is reported.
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

      // This lookup and the Spinner's are the two not shared with the disturbance-mode layout, so
      // a tree from that layout fails here with jiuzhuo named.
      id = R.id.jiuzhuo;
      LinearLayout jiuzhuo = ViewBindings.findChildViewById(rootView, id);
      if (jiuzhuo == null) {
        break missingId;
      }

      // A view under this ID that is not a Spinner throws ClassCastException at the assignment
      // instead of breaking out.
      id = R.id.jiuzuo_spinner;
      Spinner jiuzuoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (jiuzuoSpinner == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups succeeded; arguments follow the constructor order,
      // which matches the lookup order.
      return new ActivityDrinkWaterBinding((LinearLayout) rootView, irNotiOn, ivArrow, ivCommonArrow,
          jiuzhuo, jiuzuoSpinner, loopviewHour, loopviewMin, rlEnd, rlStart, rlTime, tvEnd, tvStart,
          tvTimeEnd, tvTimeStart);
    }
    // getResourceName gives the package:type/name form of the failing ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
