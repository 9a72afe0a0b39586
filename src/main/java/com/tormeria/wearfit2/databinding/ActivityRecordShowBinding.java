/*
 * Wraps the activity_record_show layout in an object holding typed, final references to ten child
 * views plus the root LinearLayout. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and throws on the first one it cannot
 * find. Because the constructor is private and bind checks every lookup, a returned instance never
 * has a null field. llRecordShow is not looked up by id and is the root view itself.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.tormeria.wearfit2.R;

public final class ActivityRecordShowBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object for llRecordShow, so the two always
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hisBack;

  @NonNull
  public final TextView hisDate;

  @NonNull
  public final TextView hisDistance;

  @NonNull
  public final TextView hisDuration;

  @NonNull
  public final TextView hisKcal;

  @NonNull
  public final TextView hisLocation;

  @NonNull
  public final MapView hisMap;

  @NonNull
  public final ImageView hisShare;

  @NonNull
  public final TextView hisSpeed;

  @NonNull
  public final LinearLayout llRecordData;

  @NonNull
  public final LinearLayout llRecordShow;

  private ActivityRecordShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView hisBack,
      @NonNull TextView hisDate, @NonNull TextView hisDistance, @NonNull TextView hisDuration,
      @NonNull TextView hisKcal, @NonNull TextView hisLocation, @NonNull MapView hisMap,
      @NonNull ImageView hisShare, @NonNull TextView hisSpeed, @NonNull LinearLayout llRecordData,
      @NonNull LinearLayout llRecordShow) {
    this.rootView = rootView;
    this.hisBack = hisBack;
    this.hisDate = hisDate;
    this.hisDistance = hisDistance;
    this.hisDuration = hisDuration;
    this.hisKcal = hisKcal;
    this.hisLocation = hisLocation;
    this.hisMap = hisMap;
    this.hisShare = hisShare;
    this.hisSpeed = hisSpeed;
    this.llRecordData = llRecordData;
    this.llRecordShow = llRecordShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach request, so the inflated root is left detached and no
    // container builds layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the call returns the layout's own root rather than the
    // parent, and that root is what bind must receive. A non-null parent still lets the inflater
    // build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_record_show, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break leaves this labeled block, skips the return and falls through to the throw. Since id
    // is assigned before each lookup, it still holds the id whose lookup returned null.
    missingId: {
      id = R.id.his_back;
      ImageView hisBack = ViewBindings.findChildViewById(rootView, id);
      if (hisBack == null) {
        break missingId;
      }

      id = R.id.hisDate;
      TextView hisDate = ViewBindings.findChildViewById(rootView, id);
      if (hisDate == null) {
        break missingId;
      }

      id = R.id.hisDistance;
      TextView hisDistance = ViewBindings.findChildViewById(rootView, id);
      if (hisDistance == null) {
        break missingId;
      }

      id = R.id.hisDuration;
      TextView hisDuration = ViewBindings.findChildViewById(rootView, id);
      if (hisDuration == null) {
        break missingId;
      }

      id = R.id.hisKcal;
      TextView hisKcal = ViewBindings.findChildViewById(rootView, id);
      if (hisKcal == null) {
        break missingId;
      }

      id = R.id.hisLocation;
      TextView hisLocation = ViewBindings.findChildViewById(rootView, id);
      if (hisLocation == null) {
        break missingId;
      }

      id = R.id.his_map;
      // The generic lookup casts to the declared type. If a view of another class carries his_map,
      // the assignment throws ClassCastException instead of the missing-view error.
      MapView hisMap = ViewBindings.findChildViewById(rootView, id);
      if (hisMap == null) {
        break missingId;
      }

      id = R.id.his_share;
      ImageView hisShare = ViewBindings.findChildViewById(rootView, id);
      if (hisShare == null) {
        break missingId;
      }

      id = R.id.hisSpeed;
      TextView hisSpeed = ViewBindings.findChildViewById(rootView, id);
      if (hisSpeed == null) {
        break missingId;
      }

      id = R.id.ll_record_data;
      LinearLayout llRecordData = ViewBindings.findChildViewById(rootView, id);
      if (llRecordData == null) {
        break missingId;
      }

      // The root needs no lookup because it is this LinearLayout. A root of any other class fails
      // this cast with ClassCastException.
      LinearLayout llRecordShow = (LinearLayout) rootView;

      return new ActivityRecordShowBinding((LinearLayout) rootView, hisBack, hisDate, hisDistance,
          hisDuration, hisKcal, hisLocation, hisMap, hisShare, hisSpeed, llRecordData, llRecordShow);
    }
    // getResourceName turns the int id into its package:type/entry form. For example, if his_map
    // were absent, the message would end in id/his_map.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: any inflate or bind call on a layout lacking one
    // of these ids ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
