/*
 * Exposes the two TextViews of the pop_ill_detial layout, pop_detail and pop_name, together with
 * its LinearLayout root. inflate creates the view tree and bind resolves both children. bind
 * constructs the binding only when both are present and otherwise throws an exception carrying the
 * missing id's resource name.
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

public final class PopIllDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popDetail;

  @NonNull
  public final TextView popName;

  private PopIllDetialBinding(@NonNull LinearLayout rootView, @NonNull TextView popDetail,
      @NonNull TextView popName) {
    this.rootView = rootView;
    this.popDetail = popDetail;
    this.popName = popName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIllDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIllDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens in the next step, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_ill_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIllDetialBinding bind(@NonNull View rootView) {
    int id;
    // pop_detail is searched before pop_name, so if both are missing the error names pop_detail,
    // since the block exits at the first null.
    missingId: {
      id = R.id.pop_detail;
      TextView popDetail = ViewBindings.findChildViewById(rootView, id);
      if (popDetail == null) {
        break missingId;
      }

      id = R.id.pop_name;
      TextView popName = ViewBindings.findChildViewById(rootView, id);
      if (popName == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast with ClassCastException.
      return new PopIllDetialBinding((LinearLayout) rootView, popDetail, popName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
