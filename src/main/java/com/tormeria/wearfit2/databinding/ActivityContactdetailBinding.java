/*
 * Inflates the activity_contactdetail layout and binds the root LinearLayout together with
 * seventeen views below it. These are a CircleImageView, an ImageView, a plain View, eight
 * LinearLayouts, a Switch, a TopBar and four TextViews. Both inflate overloads hand the inflated
 * root to bind, which resolves the seventeen ids one after another and passes the results, in the
 * same order, to the private constructor. Fields are public and final, so callers read views
 * straight from the binding. If any id is absent, bind throws rather than returning a binding with
 * holes.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.view.CircleImageView;

public final class ActivityContactdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSend;

  /**
   * Typed as plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llHealthData;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMessage1;

  @NonNull
  public final LinearLayout llMessage2;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llStar;

  /**
   * This is the platform android.widget.Switch, as imported, not a library variant.
   */
  @NonNull
  public final Switch mSwitch;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSend;

  /**
   * Argument order must match the call in bind exactly. With many LinearLayout and TextView
   * parameters of the same type, a swapped pair would still compile and wire the wrong view into a
   * field.
   */
  private ActivityContactdetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSend, @NonNull View line1,
      @NonNull LinearLayout llHealthData, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMessage1, @NonNull LinearLayout llMessage2,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llRemarks,
      @NonNull LinearLayout llSend, @NonNull LinearLayout llStar, @NonNull Switch mSwitch,
      @NonNull TopBar mTopBar, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNickName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSend = ivSend;
    this.line1 = line1;
    this.llHealthData = llHealthData;
    this.llLocation = llLocation;
    this.llMessage1 = llMessage1;
    this.llMessage2 = llMessage2;
    this.llPermission = llPermission;
    this.llRemarks = llRemarks;
    this.llSend = llSend;
    this.llStar = llStar;
    this.mSwitch = mSwitch;
    this.mTopBar = mTopBar;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNickName = tvNickName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so root layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is the layout root. When the caller asks
    // to attach, the next lines add it manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contactdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactdetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the same order as the fields. With ll_send missing, the first nine succeed,
    // id is R.id.ll_send at the break, and ll_star through tv_send are never searched.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_healthData;
      LinearLayout llHealthData = ViewBindings.findChildViewById(rootView, id);
      if (llHealthData == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_message1;
      LinearLayout llMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (llMessage1 == null) {
        break missingId;
      }

      id = R.id.ll_message2;
      LinearLayout llMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (llMessage2 == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_remarks;
      LinearLayout llRemarks = ViewBindings.findChildViewById(rootView, id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.ll_star;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.mSwitch;
      // The generic findChildViewById takes its type from the assignment. A view with this id of
      // another type would throw ClassCastException here rather than break.
      Switch mSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mSwitch == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Unchecked cast of the root; a root of another layout type throws ClassCastException.
      return new ActivityContactdetailBinding((LinearLayout) rootView, ivAvatar, ivSend, line1,
          llHealthData, llLocation, llMessage1, llMessage2, llPermission, llRemarks, llSend, llStar,
          mSwitch, mTopBar, tvId, tvName, tvNickName, tvSend);
    }
    // Only the first missing id is reported, as the later lookups never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
