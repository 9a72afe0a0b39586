/*
 * Gives typed access to the views of the activity_creategroup layout: a name field, an index bar,
 * a recycler list, a top bar and a side-bar hint text. Callers either inflate the layout through
 * one of the inflate methods or pass an existing root to bind. Both paths end in bind, which looks
 * up every child by id and builds the holder only when all five are found, so each public field is
 * non-null once an instance exists.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;

public final class ActivityCreategroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TopBar mTopBar;

  @NonNull
  public final TextView tvSideBarHint;

  private ActivityCreategroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull IndexBar indexBar, @NonNull RecyclerView mRecyclerView, @NonNull TopBar mTopBar,
      @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.etName = etName;
    this.indexBar = indexBar;
    this.mRecyclerView = mRecyclerView;
    this.mTopBar = mTopBar;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreategroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below, and with attachToParent true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_creategroup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreategroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a view is absent the break leaves
    // id holding that view's id and the later lookups are skipped.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.indexBar;
      IndexBar indexBar = ViewBindings.findChildViewById(rootView, id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTopBar;
      TopBar mTopBar = ViewBindings.findChildViewById(rootView, id);
      if (mTopBar == null) {
        break missingId;
      }

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityCreategroupBinding((LinearLayout) rootView, etName, indexBar,
              mRecyclerView, mTopBar, tvSideBarHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
