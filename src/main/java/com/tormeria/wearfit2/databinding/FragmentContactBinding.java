/*
 * Binds the fragment_contact layout: a FrameLayout root holding an IndexBar, a RecyclerView and a
 * TextView with id tvSideBarHint. inflate creates the tree and delegates to bind. bind looks the
 * three children up in a fixed order and stops at the first one missing. All three are required,
 * so a layout lacking any of them fails when bind runs rather than later, when the field is first
 * used.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvSideBarHint;

  private FragmentContactBinding(@NonNull FrameLayout rootView, @NonNull IndexBar indexBar,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvSideBarHint) {
    this.rootView = rootView;
    this.indexBar = indexBar;
    this.mRecyclerView = mRecyclerView;
    this.tvSideBarHint = tvSideBarHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout parameters; the explicit
    // addView below needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order indexBar, mRecyclerView, tvSideBarHint, and id is reassigned
      // before each one. For example, if only tvSideBarHint is absent, the first two lookups
      // succeed and the message names tvSideBarHint.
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

      id = R.id.tvSideBarHint;
      TextView tvSideBarHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSideBarHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child is found; a root of another type
      // throws ClassCastException here.
      return new FragmentContactBinding((FrameLayout) rootView, indexBar, mRecyclerView,
          tvSideBarHint);
    }
    // getResourceName converts the id left by the failed lookup into its package:id/name form for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
