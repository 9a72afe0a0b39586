/*
 * Gives typed access to the views of the fragment_private_message layout. The inflate methods
 * inflate that layout and hand the root to bind, which also accepts a root inflated elsewhere.
 * bind resolves seven required child views by id in order and throws at the first one that is
 * absent, so every field of a returned binding refers to a view that was found.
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

public final class FragmentPrivateMessageBinding implements ViewBinding {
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
   * Only bind constructs instances, after each lookup has succeeded.
   */
  private FragmentPrivateMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView dianzan,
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
  public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent; the
    // parent, when present, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_private_message, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is assigned before each lookup, so a break leaves it on the first absent view; for
    // instance, if mAvatar is absent, the exception names mAvatar and mNonstopNum onward are not
    // searched.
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

      // Reached only when all seven views were found; the cast throws ClassCastException for a
      // root that is not a LinearLayout.
      return new FragmentPrivateMessageBinding((LinearLayout) rootView, dianzan, dianzanIamge,
          mAvatar, mNonstopNum, mRecyclerView, name, paiming);
    }
    // Turns the id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
