/*
 * Gives typed access to the views of the activity_sedentariness layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each of the fourteen required child
 * views by id in a fixed order, and only then calls the private constructor. If any lookup fails,
 * bind throws a NullPointerException naming that view's resource, so a binding that is returned
 * never holds a null field. All fields are final, and getRoot returns the same root view that bind
 * received.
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

public final class ActivitySedentarinessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts it to LinearLayout only after
   * every child lookup has passed, so a layout with another root type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every other public view field is assigned only from a view that bind has already
   * found, so none is null on a constructed instance.
   */
  @NonNull
  public final ItemRelativeLayout irNotiOn;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCommonArrow;

  @NonNull
  public final LinearLayout jiuzhuo;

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
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActivitySedentarinessBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentarinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentarinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches by itself; with true it would return the
    // parent instead of the layout root, and bind would then search from the wrong view. When a
    // parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_sedentariness, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentarinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this order, and the first failure ends the block. For example, if both
      // iv_arrow and tv_end are absent, the exception names iv_arrow and tv_end is never checked.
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

      id = R.id.jiuzhuo;
      LinearLayout jiuzhuo = ViewBindings.findChildViewById(rootView, id);
      if (jiuzhuo == null) {
        break missingId;
      }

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

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivitySedentarinessBinding((LinearLayout) rootView, irNotiOn, ivArrow,
          ivCommonArrow, jiuzhuo, jiuzuoSpinner, loopviewHour, loopviewMin, rlEnd, rlStart, rlTime,
          tvEnd, tvStart, tvTimeEnd, tvTimeStart);
    }
    // id still holds the id assigned just before the failing lookup. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
