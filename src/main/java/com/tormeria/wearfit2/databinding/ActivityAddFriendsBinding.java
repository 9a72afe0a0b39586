/*
 * Binds the add-friends layout under a LinearLayout root to nine required views: three ImageViews,
 * two Buttons, a TextView, a LinearLayout, a RelativeLayout and a SearchView. inflate inflates
 * detached, adds the root to the parent only when told to, and hands the root to bind. bind
 * resolves each id in turn and throws a NullPointerException with the resource name of the first
 * one missing, so an instance never holds a null field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityAddFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button mSearchAddBtn;

  @NonNull
  public final ImageView mSearchHeader;

  @NonNull
  public final TextView mSearchName;

  @NonNull
  public final LinearLayout mSearchResult;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView scan;

  /**
   * This is the platform android.widget.SearchView, so the layout's searchView must be that class
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final SearchView searchView;

  private ActivityAddFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnSearch, @NonNull Button mSearchAddBtn, @NonNull ImageView mSearchHeader,
      @NonNull TextView mSearchName, @NonNull LinearLayout mSearchResult,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView scan,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.mSearchAddBtn = mSearchAddBtn;
    this.mSearchHeader = mSearchHeader;
    this.mSearchName = mSearchName;
    this.mSearchResult = mSearchResult;
    this.relativeLayout = relativeLayout;
    this.scan = scan;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, for callers that attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view rather than the parent;
    // passing the parent still lets the inflater build matching layout params. With attachToParent
    // true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_add_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFriendsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is the single exit: each failed lookup breaks out with id still set to
    // that view. For example, a layout lacking mSearch_header stops at the fourth lookup and
    // reports mSearch_header.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.mSearch_addBtn;
      Button mSearchAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSearchAddBtn == null) {
        break missingId;
      }

      id = R.id.mSearch_header;
      ImageView mSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (mSearchHeader == null) {
        break missingId;
      }

      id = R.id.mSearch_name;
      TextView mSearchName = ViewBindings.findChildViewById(rootView, id);
      if (mSearchName == null) {
        break missingId;
      }

      id = R.id.mSearch_result;
      LinearLayout mSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (mSearchResult == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Built only after all nine lookups pass; the root must be a LinearLayout for the cast.
      return new ActivityAddFriendsBinding((LinearLayout) rootView, back, btnSearch, mSearchAddBtn,
          mSearchHeader, mSearchName, mSearchResult, relativeLayout, scan, searchView);
    }
    // Reads the id's name from the root's resources for the message; throwing rather than
    // returning means a caller never gets a half-built binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
