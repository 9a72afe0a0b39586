/*
 * Binds the alpha_item resource to seven typed child views, including the SwipeLayout sl and the
 * LinearLayouts delete and rl_item. The one-argument inflate passes a null parent and no
 * attaching, the three-argument form inflates and optionally adds the view to parent, and both
 * delegate to bind. bind checks the children one by one and throws as soon as one is missing. Only
 * when all seven are found does it return an instance holding them and the root.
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
import com.tormeria.wearfit2.ui.view.SwipeLayout;

public final class AlphaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alphaitemTvAlpha;

  @NonNull
  public final TextView alphaitemTvContent;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final LinearLayout rlItem;

  /**
   * Held as the project's own SwipeLayout type, so the view with id sl in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final SwipeLayout sl;

  @NonNull
  public final TextView tvValue;

  private AlphaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView alphaitemTvAlpha,
      @NonNull TextView alphaitemTvContent, @NonNull TextView countryCode,
      @NonNull LinearLayout delete, @NonNull LinearLayout rlItem, @NonNull SwipeLayout sl,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.alphaitemTvAlpha = alphaitemTvAlpha;
    this.alphaitemTvContent = alphaitemTvContent;
    this.countryCode = countryCode;
    this.delete = delete;
    this.rlItem = rlItem;
    this.sl = sl;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlphaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlphaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params, so a null parent is allowed when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.alpha_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlphaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup sets id before searching, so a break always leaves id equal to the view that
      // failed. With seven checks, the error can name any one of them, and it names the first in
      // this order.
      id = R.id.alphaitem_tv_alpha;
      TextView alphaitemTvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (alphaitemTvAlpha == null) {
        break missingId;
      }

      id = R.id.alphaitem_tv_content;
      TextView alphaitemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (alphaitemTvContent == null) {
        break missingId;
      }

      id = R.id.countryCode;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.sl;
      // The found view is cast to SwipeLayout on assignment. A plain view with id sl throws
      // ClassCastException rather than the missing-view error.
      SwipeLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root cast requires the
      // layout's top view to be a LinearLayout.
      return new AlphaItemBinding((LinearLayout) rootView, alphaitemTvAlpha, alphaitemTvContent,
          countryCode, delete, rlItem, sl, tvValue);
    }
    // getResourceName gives the full name, for example com.tormeria.wearfit2:id/sl when sl is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
