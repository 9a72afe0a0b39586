/*
 * Wraps the pop_window layout, a LinearLayout root with one GridView, popu_gridview. inflate
 * builds the tree and bind finds the grid by id. bind returns a binding only when the grid is
 * present and otherwise throws, naming the id.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class PopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView popuGridview;

  private PopWindowBinding(@NonNull LinearLayout rootView, @NonNull GridView popuGridview) {
    this.rootView = rootView;
    this.popuGridview = popuGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater for layout params and attached only through addView
    // below, which needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.popu_gridview;
      GridView popuGridview = ViewBindings.findChildViewById(rootView, id);
      if (popuGridview == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; popu_gridview being present does not make
      // it so.
      return new PopWindowBinding((LinearLayout) rootView, popuGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
