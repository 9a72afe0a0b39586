/*
 * Binds the bottom_mianyi resource, a LinearLayout root with three TextViews: average_mianyi,
 * max_mianyi and min_mianyi. inflate builds the tree, adds it to parent only when asked, and
 * passes the root to bind. bind finds each TextView in turn and returns an instance holding all of
 * them. It throws a NullPointerException for the first one that is absent.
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

public final class BottomMianyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageMianyi;

  @NonNull
  public final TextView maxMianyi;

  @NonNull
  public final TextView minMianyi;

  private BottomMianyiBinding(@NonNull LinearLayout rootView, @NonNull TextView averageMianyi,
      @NonNull TextView maxMianyi, @NonNull TextView minMianyi) {
    this.rootView = rootView;
    this.averageMianyi = averageMianyi;
    this.maxMianyi = maxMianyi;
    this.minMianyi = minMianyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMianyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMianyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. A null parent is fine unless attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_mianyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMianyiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order average, max, min. With max_mianyi and min_mianyi both missing, the
      // error names max_mianyi.
      id = R.id.average_mianyi;
      TextView averageMianyi = ViewBindings.findChildViewById(rootView, id);
      if (averageMianyi == null) {
        break missingId;
      }

      id = R.id.max_mianyi;
      TextView maxMianyi = ViewBindings.findChildViewById(rootView, id);
      if (maxMianyi == null) {
        break missingId;
      }

      id = R.id.min_mianyi;
      TextView minMianyi = ViewBindings.findChildViewById(rootView, id);
      if (minMianyi == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires a LinearLayout root.
      return new BottomMianyiBinding((LinearLayout) rootView, averageMianyi, maxMianyi, minMianyi);
    }
    // The message is the fixed prefix plus the full name, for example "Missing required view with
    // ID: com.tormeria.wearfit2:id/max_mianyi".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
