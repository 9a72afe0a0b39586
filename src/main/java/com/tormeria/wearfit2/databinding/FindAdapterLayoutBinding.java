/*
 * Binds the find_adapter_layout layout, whose root is a LinearLayout, to eight child views: five
 * ImageViews, two TextViews and one nested LinearLayout. inflate creates the tree, attaches it
 * only on request, and passes it to bind. bind resolves the eight IDs in a fixed order and builds
 * the binding only if all are present. Otherwise it throws naming the first missing ID. The field
 * names keep the spelling of the layout IDs they come from, such as find_collection_iamgeview
 * becoming findCollectionIamgeview. Renaming an ID in the layout therefore renames the field here
 * too.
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

public final class FindAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findCollectionIamgeview;

  @NonNull
  public final ImageView findDianzanIamgeview;

  @NonNull
  public final ImageView findHeandImageview;

  @NonNull
  public final ImageView findIamgeviewComment;

  @NonNull
  public final TextView findQingyUserName;

  @NonNull
  public final TextView findShowZhengwenContent;

  @NonNull
  public final ImageView findShowzhengweiImageview;

  @NonNull
  public final LinearLayout findUserNameLinearlayout;

  /**
   * Private, so instances come only from bind, and every argument has already been checked
   * non-null.
   */
  private FindAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findCollectionIamgeview, @NonNull ImageView findDianzanIamgeview,
      @NonNull ImageView findHeandImageview, @NonNull ImageView findIamgeviewComment,
      @NonNull TextView findQingyUserName, @NonNull TextView findShowZhengwenContent,
      @NonNull ImageView findShowzhengweiImageview, @NonNull LinearLayout findUserNameLinearlayout) {
    this.rootView = rootView;
    this.findCollectionIamgeview = findCollectionIamgeview;
    this.findDianzanIamgeview = findDianzanIamgeview;
    this.findHeandImageview = findHeandImageview;
    this.findIamgeviewComment = findIamgeviewComment;
    this.findQingyUserName = findQingyUserName;
    this.findShowZhengwenContent = findShowZhengwenContent;
    this.findShowzhengweiImageview = findShowzhengweiImageview;
    this.findUserNameLinearlayout = findUserNameLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout parameters. Attaching is
    // left to addView below and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.find_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindAdapterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any lookup that returns null breaks out with id still set to that view. For example, if
    // find_qingy_user_name is absent, the four ImageView checks before it pass, id is left at
    // R.id.find_qingy_user_name, and the three later views are never looked up.
    missingId: {
      id = R.id.find_collection_iamgeview;
      // findChildViewById types its result from the local's declared class, here ImageView, so no
      // explicit cast appears.
      ImageView findCollectionIamgeview = ViewBindings.findChildViewById(rootView, id);
      if (findCollectionIamgeview == null) {
        break missingId;
      }

      id = R.id.find_dianzan_iamgeview;
      ImageView findDianzanIamgeview = ViewBindings.findChildViewById(rootView, id);
      if (findDianzanIamgeview == null) {
        break missingId;
      }

      id = R.id.find_heand_imageview;
      ImageView findHeandImageview = ViewBindings.findChildViewById(rootView, id);
      if (findHeandImageview == null) {
        break missingId;
      }

      id = R.id.find_iamgeview_comment;
      ImageView findIamgeviewComment = ViewBindings.findChildViewById(rootView, id);
      if (findIamgeviewComment == null) {
        break missingId;
      }

      id = R.id.find_qingy_user_name;
      TextView findQingyUserName = ViewBindings.findChildViewById(rootView, id);
      if (findQingyUserName == null) {
        break missingId;
      }

      id = R.id.find_show_zhengwen_content;
      TextView findShowZhengwenContent = ViewBindings.findChildViewById(rootView, id);
      if (findShowZhengwenContent == null) {
        break missingId;
      }

      id = R.id.find_showzhengwei_imageview;
      ImageView findShowzhengweiImageview = ViewBindings.findChildViewById(rootView, id);
      if (findShowzhengweiImageview == null) {
        break missingId;
      }

      id = R.id.find_user_name_linearlayout;
      LinearLayout findUserNameLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (findUserNameLinearlayout == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FindAdapterLayoutBinding((LinearLayout) rootView, findCollectionIamgeview,
          findDianzanIamgeview, findHeandImageview, findIamgeviewComment, findQingyUserName,
          findShowZhengwenContent, findShowzhengweiImageview, findUserNameLinearlayout);
    }
    // Turns the integer ID into its package:id/name form, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
