/*
 * Binds the fragment_tiwen_dialog layout to four typed views under a LinearLayout root. They are
 * TextViews found under R.id.cancel, R.id.ok and R.id.tiwen_unit, and a WheelPicker from the
 * aigestudio wheelpicker library. inflate builds the tree and calls bind. bind searches for the
 * four ids in order and throws a NullPointerException naming the first one it cannot find.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.tormeria.wearfit2.R;

public final class FragmentTiwenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tiwenUnit;

  @NonNull
  public final WheelPicker wheelPicker;

  private FragmentTiwenDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView tiwenUnit, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.tiwenUnit = tiwenUnit;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTiwenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root have no container to generate params
    // from until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTiwenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the layout's root; attaching, when asked,
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tiwen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTiwenDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one ends in the exception below.
    int id;
    // For example, if cancel and ok are found but tiwen_unit is not, id holds R.id.tiwen_unit at
    // the break and wheelPicker is never searched.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tiwen_unit;
      TextView tiwenUnit = ViewBindings.findChildViewById(rootView, id);
      if (tiwenUnit == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new FragmentTiwenDialogBinding((LinearLayout) rootView, cancel, ok, tiwenUnit,
          wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
