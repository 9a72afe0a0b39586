/*
 * Binds the pop_warm_prompt layout, a LinearLayout root with two TextViews, prompt and sure.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds both
 * children by id and throws if either is absent, so the returned binding holds both.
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

public final class PopWarmPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView sure;

  private PopWarmPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView prompt,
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
  public static PopWarmPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarmPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater produce layout params, but only the explicit addView attaches
    // the view, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_warm_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarmPromptBinding bind(@NonNull View rootView) {
    int id;
    // prompt is looked up first, then sure; id holds whichever lookup failed, so the exception
    // message names exactly that child.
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new PopWarmPromptBinding((LinearLayout) rootView, prompt, sure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
