/*
 * Wraps the fragment_circlemessage layout, whose root is a RecyclerView and is the only view
 * exposed. inflate builds the tree and passes it to bind. bind has no child to look up, so it has
 * no missing-id error path.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tormeria.wearfit2.R;

public final class FragmentCirclemessageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private FragmentCirclemessageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCirclemessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCirclemessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_circlemessage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCirclemessageBinding bind(@NonNull View rootView) {
    // Failing here gives a NullPointerException with the message rootView, before the cast below
    // is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mRecyclerView and getRoot return the same object, the cast root; a root of another type
    // throws ClassCastException.
    RecyclerView view = (RecyclerView) rootView;
    return new FragmentCirclemessageBinding((RecyclerView) rootView, view);
  }
}
