/*
 * Provides typed access to the views of the fragment_request layout. Either inflate method
 * inflates that layout and passes the root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up seven required child views by id in sequence and throws at the first
 * one that is absent, so every field of a returned binding holds a view that was found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class FragmentRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dianzan;

  @NonNull
  public final ImageView dianzanIamge;

  @NonNull
  public final ImageView mAvatar;

  @NonNull
  public final TextView mNonstopNum;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paiming;

  /**
   * Called only from bind, once every lookup has returned a view.
   */
  private FragmentRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView dianzan,
      @NonNull ImageView dianzanIamge, @NonNull ImageView mAvatar, @NonNull TextView mNonstopNum,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView name, @NonNull TextView paiming) {
    this.rootView = rootView;
    this.dianzan = dianzan;
    this.dianzanIamge = dianzanIamge;
    this.mAvatar = mAvatar;
    this.mNonstopNum = mNonstopNum;
    this.mRecyclerView = mRecyclerView;
    this.name = name;
    this.paiming = paiming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the layout root; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_request, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Setting id before each lookup makes a break report the first absent view; e.g. if only
    // paiming is absent, the first six lookups succeed and the message names paiming.
    missingId: {
      id = R.id.dianzan;
      TextView dianzan = ViewBindings.findChildViewById(rootView, id);
      if (dianzan == null) {
        break missingId;
      }

      id = R.id.dianzan_iamge;
      ImageView dianzanIamge = ViewBindings.findChildViewById(rootView, id);
      if (dianzanIamge == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      ImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mNonstopNum;
      TextView mNonstopNum = ViewBindings.findChildViewById(rootView, id);
      if (mNonstopNum == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paiming;
      TextView paiming = ViewBindings.findChildViewById(rootView, id);
      if (paiming == null) {
        break missingId;
      }

      // Runs only when all seven views exist; throws ClassCastException if rootView is not a
      // LinearLayout.
      return new FragmentRequestBinding((LinearLayout) rootView, dianzan, dianzanIamge, mAvatar,
          mNonstopNum, mRecyclerView, name, paiming);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
