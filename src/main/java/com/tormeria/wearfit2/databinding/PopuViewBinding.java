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

public final class PopuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopuviewGaode;

  @NonNull
  public final TextView tvPopuviewGoogle;

  private PopuViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPopuviewGaode,
      @NonNull TextView tvPopuviewGoogle) {
    this.rootView = rootView;
    this.tvPopuviewGaode = tvPopuviewGaode;
    this.tvPopuviewGoogle = tvPopuviewGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout params only; a true attachToParent adds the view
    // with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.popu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuViewBinding bind(@NonNull View rootView) {
    int id;
    // tv_popuview_gaode is searched before tv_popuview_google; the block exits at the first null
    // with id still naming that child, so with only the second missing the error reports
    // tv_popuview_google.
    missingId: {
      id = R.id.tv_popuview_gaode;
      TextView tvPopuviewGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuviewGaode == null) {
        break missingId;
      }

      id = R.id.tv_popuview_google;
      TextView tvPopuviewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuviewGoogle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PopuViewBinding((LinearLayout) rootView, tvPopuviewGaode, tvPopuviewGoogle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
