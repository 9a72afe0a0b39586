/*
 * Gives typed access to the twelve child views of the share_dialog_en layout and to its
 * LinearLayout root. inflate builds the layout from resources and passes the result to bind, while
 * bind alone can wrap a tree produced elsewhere. Both paths end in the private constructor, which
 * only stores references. Every field is required, so bind throws rather than return a holder with
 * a null field.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ShareDialogEnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView map;

  @NonNull
  public final TextView queZheng;

  @NonNull
  public final TextView quezhengIn;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView siWang;

  @NonNull
  public final TextView siwangIn;

  @NonNull
  public final TextView xinzeng;

  @NonNull
  public final TextView xinzengIn;

  @NonNull
  public final TextView yiqingTime;

  @NonNull
  public final TextView zhiYu;

  @NonNull
  public final TextView zhiyuIn;

  private ShareDialogEnBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull ImageView map, @NonNull TextView queZheng, @NonNull TextView quezhengIn,
      @NonNull LinearLayout shareLl, @NonNull TextView siWang, @NonNull TextView siwangIn,
      @NonNull TextView xinzeng, @NonNull TextView xinzengIn, @NonNull TextView yiqingTime,
      @NonNull TextView zhiYu, @NonNull TextView zhiyuIn) {
    this.rootView = rootView;
    this.close = close;
    this.map = map;
    this.queZheng = queZheng;
    this.quezhengIn = quezhengIn;
    this.shareLl = shareLl;
    this.siWang = siWang;
    this.siwangIn = siwangIn;
    this.xinzeng = xinzeng;
    this.xinzengIn = xinzengIn;
    this.yiqingTime = yiqingTime;
    this.zhiYu = zhiYu;
    this.zhiyuIn = zhiyuIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogEnBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the inflated tree detached and without parent layout parameters; the
    // caller has to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the layout's root rather than the parent.
    // Attaching, if wanted, happens in a separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.share_dialog_en, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogEnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, then leaves the labeled block on a null result, so id
    // always holds the id that failed. For example, if only yiqing_time is absent, every earlier
    // check passes and the message names yiqing_time.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.map;
      ImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.queZheng;
      TextView queZheng = ViewBindings.findChildViewById(rootView, id);
      if (queZheng == null) {
        break missingId;
      }

      id = R.id.quezheng_in;
      TextView quezhengIn = ViewBindings.findChildViewById(rootView, id);
      if (quezhengIn == null) {
        break missingId;
      }

      id = R.id.share_ll;
      // share_ll must be a LinearLayout here. A view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view message.
      LinearLayout shareLl = ViewBindings.findChildViewById(rootView, id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.siWang;
      TextView siWang = ViewBindings.findChildViewById(rootView, id);
      if (siWang == null) {
        break missingId;
      }

      id = R.id.siwang_in;
      TextView siwangIn = ViewBindings.findChildViewById(rootView, id);
      if (siwangIn == null) {
        break missingId;
      }

      id = R.id.xinzeng;
      TextView xinzeng = ViewBindings.findChildViewById(rootView, id);
      if (xinzeng == null) {
        break missingId;
      }

      id = R.id.xinzeng_in;
      TextView xinzengIn = ViewBindings.findChildViewById(rootView, id);
      if (xinzengIn == null) {
        break missingId;
      }

      id = R.id.yiqing_time;
      TextView yiqingTime = ViewBindings.findChildViewById(rootView, id);
      if (yiqingTime == null) {
        break missingId;
      }

      id = R.id.zhiYu;
      TextView zhiYu = ViewBindings.findChildViewById(rootView, id);
      if (zhiYu == null) {
        break missingId;
      }

      id = R.id.zhiyu_in;
      TextView zhiyuIn = ViewBindings.findChildViewById(rootView, id);
      if (zhiyuIn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; rootView is cast to LinearLayout, so the
      // layout's top-level element must be one.
      return new ShareDialogEnBinding((LinearLayout) rootView, close, map, queZheng, quezhengIn,
          shareLl, siWang, siwangIn, xinzeng, xinzengIn, yiqingTime, zhiYu, zhiyuIn);
    }
    // getResourceName turns the stored numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
