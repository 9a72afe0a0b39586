/*
 * Binds the pop_warm_setting layout, which exposes children under the same ids as pop_warm_prompt,
 * prompt and sure, both TextViews under a LinearLayout root. inflate and bind work the same way
 * here, but each binding searches only its own inflated tree. Shared ids therefore do not mix
 * views between the two layouts.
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

public final class PopWarmSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView sure;

  private PopWarmSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView prompt,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.prompt = prompt;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout params only; a true attachToParent then calls addView on it, so
    // parent cannot be null in that case.
    View root = inflater.inflate(R.layout.pop_warm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so if sure is missing after prompt was found, id equals R.id.sure
    // and the message names sure.
    missingId: {
      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; anything else throws before a binding is built.
      return new PopWarmSettingBinding((LinearLayout) rootView, prompt, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
