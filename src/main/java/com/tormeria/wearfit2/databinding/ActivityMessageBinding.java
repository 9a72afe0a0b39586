/*
 * Binds the activity_message layout to its LinearLayout root plus three text views and a
 * CommonTitleLayout2. Inflating goes through bind, which looks up the four children by id in order
 * and throws a NullPointerException naming the first one absent. Only a complete set reaches the
 * constructor.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout2;

public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot and not exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTx;

  @NonNull
  public final TextView global;

  /**
   * bind requires the view under mTitle to be a CommonTitleLayout2; a view of another class there
   * fails with ClassCastException on assignment.
   */
  @NonNull
  public final CommonTitleLayout2 mTitle;

  @NonNull
  public final TextView nearby;

  private ActivityMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView countryTx,
      @NonNull TextView global, @NonNull CommonTitleLayout2 mTitle, @NonNull TextView nearby) {
    this.rootView = rootView;
    this.countryTx = countryTx;
    this.global = global;
    this.mTitle = mTitle;
    this.nearby = nearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; attaching happens on the
    // next lines if requested.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the exception after the block can name it.
    int id;
    missingId: {
      // Lookups run in this order; e.g. with both countryTx and nearby absent, only countryTx is
      // reported.
      id = R.id.countryTx;
      TextView countryTx = ViewBindings.findChildViewById(rootView, id);
      if (countryTx == null) {
        break missingId;
      }

      id = R.id.global;
      TextView global = ViewBindings.findChildViewById(rootView, id);
      if (global == null) {
        break missingId;
      }

      id = R.id.mTitle;
      CommonTitleLayout2 mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.nearby;
      TextView nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new ActivityMessageBinding((LinearLayout) rootView, countryTx, global, mTitle, nearby);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
