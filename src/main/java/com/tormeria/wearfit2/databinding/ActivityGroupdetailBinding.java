/*
 * Wraps activity_groupdetail, whose root is a ScrollView, and exposes fourteen of its views: three
 * plain View lines, six LinearLayout rows, a GridView, the app's TopBar and three TextViews. Both
 * inflate methods end in bind, which performs fourteen id lookups in a fixed order. bind
 * constructs the binding only when every lookup succeeds. The first missing id ends the search and
 * is named in a NullPointerException, so a returned binding holds no null fields.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;

public final class ActivityGroupdetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * line1 to line3 are typed as View, so callers get only View methods on them unless they cast,
   * whatever view type the layout uses for them.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llGroupName;

  @NonNull
  public final LinearLayout llHealthData;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final GridView mGridView;

  /**
   * The generic lookup in bind assigns this TopBar without a visible cast. If the view with id
   * mTopBar is some other type, the implicit cast at that assignment throws a ClassCastException.
   */
  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSend;

  private ActivityGroupdetailBinding(@NonNull ScrollView rootView, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull LinearLayout llGroupName,
      @NonNull LinearLayout llHealthData, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llNickName, @NonNull LinearLayout llPermission,
      @NonNull LinearLayout llSend, @NonNull GridView mGridView, @NonNull TopBar mTopBar,
      @NonNull TextView tvId, @NonNull TextView tvMore, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llGroupName = llGroupName;
    this.llHealthData = llHealthData;
    this.llLocation = llLocation;
    this.llNickName = llNickName;
    this.llPermission = llPermission;
    this.llSend = llSend;
    this.mGridView = mGridView;
    this.mTopBar = mTopBar;
    this.tvId = tvId;
    this.tvMore = tvMore;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters because false is passed here. Attaching is done by
    // hand below, so a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_groupdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, and a failed lookup breaks out with that id still set. For
    // example, if ll_location and tv_send are both missing, line1 through ll_healthData succeed
    // and ll_location fails; tv_send is never checked, and the message names ll_location.
    missingId: {
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_groupName;
      LinearLayout llGroupName = ViewBindings.findChildViewById(rootView, id);
      if (llGroupName == null) {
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

      id = R.id.ll_nickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = ViewBindings.findChildViewById(rootView, id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.mGridView;
      GridView mGridView = ViewBindings.findChildViewById(rootView, id);
      if (mGridView == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all fourteen lookups succeed, so a wrong root type
      // shows up as a ClassCastException and not as the missing-view message.
      return new ActivityGroupdetailBinding((ScrollView) rootView, line1, line2, line3, llGroupName,
          llHealthData, llLocation, llNickName, llPermission, llSend, mGridView, mTopBar, tvId,
          tvMore, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
