/*
 * Maps the tuijian_adapter_layout tree to eight typed fields under a LinearLayout root: five
 * ImageViews, two TextViews and one nested LinearLayout. Creating the tree through inflate and
 * wrapping an existing one both end in bind. bind locates every child by id and throws instead of
 * building a holder if any is absent. The object keeps only final references into one view tree,
 * so each holder stays tied to the tree it was bound to.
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

public final class TuijianAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tuijianCollectionIamgeview;

  @NonNull
  public final ImageView tuijianDianzanIamgeview;

  @NonNull
  public final ImageView tuijianHeandImageview;

  @NonNull
  public final ImageView tuijianIamgeviewComment;

  @NonNull
  public final TextView tuijianQingyUserName;

  @NonNull
  public final TextView tuijianShowZhengwenContent;

  @NonNull
  public final ImageView tuijianShowzhengweiImageview;

  @NonNull
  public final LinearLayout tuijianUserNameLinearlayout;

  private TuijianAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tuijianCollectionIamgeview, @NonNull ImageView tuijianDianzanIamgeview,
      @NonNull ImageView tuijianHeandImageview, @NonNull ImageView tuijianIamgeviewComment,
      @NonNull TextView tuijianQingyUserName, @NonNull TextView tuijianShowZhengwenContent,
      @NonNull ImageView tuijianShowzhengweiImageview,
      @NonNull LinearLayout tuijianUserNameLinearlayout) {
    this.rootView = rootView;
    this.tuijianCollectionIamgeview = tuijianCollectionIamgeview;
    this.tuijianDianzanIamgeview = tuijianDianzanIamgeview;
    this.tuijianHeandImageview = tuijianHeandImageview;
    this.tuijianIamgeviewComment = tuijianIamgeviewComment;
    this.tuijianQingyUserName = tuijianQingyUserName;
    this.tuijianShowZhengwenContent = tuijianShowZhengwenContent;
    this.tuijianShowzhengweiImageview = tuijianShowzhengweiImageview;
    this.tuijianUserNameLinearlayout = tuijianUserNameLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuijianAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachment off, so the result is a free-standing tree whose root
    // has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuijianAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so inflate returns the LinearLayout root that
    // bind expects. The optional addView afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.tuijian_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuijianAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id is set before each findChildViewById call. The first null
    // result therefore leaves its id for the error path, e.g. tuijian_iamgeview_comment when the
    // three views before it exist but it does not.
    missingId: {
      id = R.id.tuijian_collection_iamgeview;
      ImageView tuijianCollectionIamgeview = ViewBindings.findChildViewById(rootView, id);
      if (tuijianCollectionIamgeview == null) {
        break missingId;
      }

      id = R.id.tuijian_dianzan_iamgeview;
      ImageView tuijianDianzanIamgeview = ViewBindings.findChildViewById(rootView, id);
      if (tuijianDianzanIamgeview == null) {
        break missingId;
      }

      id = R.id.tuijian_heand_imageview;
      ImageView tuijianHeandImageview = ViewBindings.findChildViewById(rootView, id);
      if (tuijianHeandImageview == null) {
        break missingId;
      }

      id = R.id.tuijian_iamgeview_comment;
      ImageView tuijianIamgeviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tuijianIamgeviewComment == null) {
        break missingId;
      }

      id = R.id.tuijian_qingy_user_name;
      TextView tuijianQingyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tuijianQingyUserName == null) {
        break missingId;
      }

      id = R.id.tuijian_show_zhengwen_content;
      TextView tuijianShowZhengwenContent = ViewBindings.findChildViewById(rootView, id);
      if (tuijianShowZhengwenContent == null) {
        break missingId;
      }

      id = R.id.tuijian_showzhengwei_imageview;
      ImageView tuijianShowzhengweiImageview = ViewBindings.findChildViewById(rootView, id);
      if (tuijianShowzhengweiImageview == null) {
        break missingId;
      }

      id = R.id.tuijian_user_name_linearlayout;
      // The assignment casts to LinearLayout, so a view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      LinearLayout tuijianUserNameLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (tuijianUserNameLinearlayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root must be a LinearLayout
      // for this cast to pass.
      return new TuijianAdapterLayoutBinding((LinearLayout) rootView, tuijianCollectionIamgeview,
          tuijianDianzanIamgeview, tuijianHeandImageview, tuijianIamgeviewComment,
          tuijianQingyUserName, tuijianShowZhengwenContent, tuijianShowzhengweiImageview,
          tuijianUserNameLinearlayout);
    }
    // getResourceName converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
