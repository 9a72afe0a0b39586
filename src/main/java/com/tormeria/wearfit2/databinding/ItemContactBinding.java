/*
 * Gives typed access to the item_contact layout: a LinearLayout root holding a name text view and
 * a phone text view. inflate creates the tree from that layout and calls bind. bind resolves
 * nameText and then phoneText, returning a holder only when both exist. The holder has no state
 * beyond these final references.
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

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  private ItemContactBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the single-argument overload, parent is null, so no parent layout params are applied. A
    // non-null parent is required once attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    // id follows the current lookup, so leaving this block reports exactly the view that came back
    // null. The checks run in the order nameText, then phoneText.
    missingId: {
      id = R.id.nameText;
      // The lookup searches only below rootView. The named view must be a descendant of the
      // inflated root, not the root itself.
      TextView nameText = ViewBindings.findChildViewById(rootView, R.id.nameText);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, R.id.phoneText);
      if (phoneText == null) {
        break missingId;
      }

      // The cast comes after both lookups succeed. A root that is not a LinearLayout fails with
      // ClassCastException.
      return new ItemContactBinding((LinearLayout) rootView, nameText, phoneText);
    }
    // A missing phoneText yields a message ending in id/phoneText, because getResourceName returns
    // the full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
