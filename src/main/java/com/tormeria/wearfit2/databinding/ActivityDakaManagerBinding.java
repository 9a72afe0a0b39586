/*
 * Binds the activity_daka_manager layout: a CommonTitleLayout2 title and two RecyclerViews, held
 * as addedList and noAddedList. inflate creates the root, and bind resolves the three ids in
 * order. It returns the holder only when all of them are present and otherwise throws with the
 * missing id's resource name.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout2;

public final class ActivityDakaManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addedList;

  @NonNull
  public final CommonTitleLayout2 mTitle;

  @NonNull
  public final RecyclerView noAddedList;

  private ActivityDakaManagerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addedList, @NonNull CommonTitleLayout2 mTitle,
      @NonNull RecyclerView noAddedList) {
    this.rootView = rootView;
    this.addedList = addedList;
    this.mTitle = mTitle;
    this.noAddedList = noAddedList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDakaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDakaManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; the root is added to it afterwards when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_daka_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDakaManagerBinding bind(@NonNull View rootView) {
    int id;
    // If addedList is found but mTitle is not, id is R.id.mTitle at the break and noAddedList is
    // never searched.
    missingId: {
      id = R.id.addedList;
      RecyclerView addedList = ViewBindings.findChildViewById(rootView, id);
      if (addedList == null) {
        break missingId;
      }

      id = R.id.mTitle;
      CommonTitleLayout2 mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.noAddedList;
      RecyclerView noAddedList = ViewBindings.findChildViewById(rootView, id);
      if (noAddedList == null) {
        break missingId;
      }

      // Both lists have the same type, so swapping the two arguments would still compile; the
      // order must match the constructor's addedList, mTitle, noAddedList.
      return new ActivityDakaManagerBinding((LinearLayout) rootView, addedList, mTitle,
              noAddedList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
