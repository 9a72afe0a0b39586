/*
 * Turns the fragment_like layout into an object with final typed fields for its views. Either
 * inflate overload inflates the layout and passes the root to bind. bind checks seven required
 * children in order and throws a NullPointerException naming the first missing id, so a returned
 * binding always has every field set. getRoot exposes the bound root LinearLayout.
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

public final class FragmentLikeBinding implements ViewBinding {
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
   * Private; reached only from bind once all seven lookups succeed.
   */
  private FragmentLikeBinding(@NonNull LinearLayout rootView, @NonNull TextView dianzan,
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
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent here only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_like, parent, false);
    // Attaching happens manually and needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeBinding bind(@NonNull View rootView) {
    // Kept outside the block so the code after it still knows which lookup failed.
    int id;
    // Each lookup sets id, then breaks on null. For example, if mRecyclerView is absent, the first
    // four lookups pass, id stays R.id.mRecyclerView, and name and paiming are not searched.
    missingId: {
      id = R.id.dianzan;
      // Only the root's descendants are searched, never the root itself; a root that is not a
      // ViewGroup finds nothing.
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

      // Throws ClassCastException here if the layout's top element is not a LinearLayout.
      return new FragmentLikeBinding((LinearLayout) rootView, dianzan, dianzanIamge, mAvatar,
          mNonstopNum, mRecyclerView, name, paiming);
    }
    // Reached only after a break; converts the stored id to a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
