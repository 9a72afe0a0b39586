/*
 * Binds the item_illness layout: a name text, a percent text and a LinearLayout rlBg, all inside a
 * LinearLayout root. inflate creates the views and forwards to bind. bind looks up the three
 * children by id and throws a NullPointerException naming the first one missing.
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

public final class ItemIllnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView illName;

  @NonNull
  public final TextView illPercent;

  /**
   * Found by id as a child, not taken from the root, so it is a different view from getRoot().
   */
  @NonNull
  public final LinearLayout rlBg;

  private ItemIllnessBinding(@NonNull LinearLayout rootView, @NonNull TextView illName,
      @NonNull TextView illPercent, @NonNull LinearLayout rlBg) {
    this.rootView = rootView;
    this.illName = illName;
    this.illPercent = illPercent;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a parent only lends layout params. Attaching happens below, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_illness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ill_name;
      TextView illName = ViewBindings.findChildViewById(rootView, id);
      if (illName == null) {
        break missingId;
      }

      id = R.id.ill_percent;
      TextView illPercent = ViewBindings.findChildViewById(rootView, id);
      if (illPercent == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      LinearLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      return new ItemIllnessBinding((LinearLayout) rootView, illName, illPercent, rlBg);
    }
    // Runs only after a break, when id holds the lookup that failed. Its resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
