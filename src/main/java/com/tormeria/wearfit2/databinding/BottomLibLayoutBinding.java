/*
 * Binds the bottom_lib_layout resource to a ListView, a Button, a TextView title and a
 * LinearLayout titleLayout under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the four children in a fixed order. bind builds the instance only when all four are
 * present; otherwise it throws a NullPointerException naming the first missing id. Callers get the
 * root back through getRoot.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class BottomLibLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bottomLibListView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  private BottomLibLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bottomLibListView, @NonNull Button cancel, @NonNull TextView title,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLibListView = bottomLibListView;
    this.cancel = cancel;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLibLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLibLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, so the view is added to parent at most
    // once, in the branch below.
    View root = inflater.inflate(R.layout.bottom_lib_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLibLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The ListView id is bottom_lib_listView, with mixed case. Lookups match exact resource ids,
      // so it must be spelled this way in the layout.
      id = R.id.bottom_lib_listView;
      ListView bottomLibListView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLibListView == null) {
        break missingId;
      }

      id = R.id.cancel;
      // A view with id cancel that is not a Button, or a subclass of it, fails the cast on
      // assignment with ClassCastException.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // titleLayout is checked last, so if both title and titleLayout are missing, the error names
      // title.
      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BottomLibLayoutBinding((LinearLayout) rootView, bottomLibListView, cancel, title,
          titleLayout);
    }
    // Turns the numeric id into its resource name for the message, for example
    // com.tormeria.wearfit2:id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
