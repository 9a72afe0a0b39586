/*
 * Binds common_layout_dialog, a LinearLayout holding negative and positive buttons, a content
 * container, a title row, a message text and a title text, to a holder with one final field for
 * each. inflate produces a detached tree, adds it to the parent when asked, then passes it to
 * bind. bind looks up the six children by id one after another. The first absent one breaks out of
 * the labeled block and is reported by name in a NullPointerException, so callers get either a
 * holder with every field non-null or an exception.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class CommonLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommDialogNegative;

  @NonNull
  public final Button btnCommDialogPositive;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout llCommDialogTitle;

  @NonNull
  public final TextView tvCommDialogMessage;

  @NonNull
  public final TextView tvCommDialogTitle;

  private CommonLayoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommDialogNegative, @NonNull Button btnCommDialogPositive,
      @NonNull LinearLayout content, @NonNull LinearLayout llCommDialogTitle,
      @NonNull TextView tvCommDialogMessage, @NonNull TextView tvCommDialogTitle) {
    this.rootView = rootView;
    this.btnCommDialogNegative = btnCommDialogNegative;
    this.btnCommDialogPositive = btnCommDialogPositive;
    this.content = content;
    this.llCommDialogTitle = llCommDialogTitle;
    this.tvCommDialogMessage = tvCommDialogMessage;
    this.tvCommDialogTitle = tvCommDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view. The explicit addView below does
    // the attaching and fails when parent is null.
    View root = inflater.inflate(R.layout.common_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.btn_comm_dialog_negative;
      Button btnCommDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnCommDialogNegative == null) {
        break missingId;
      }

      id = R.id.btn_comm_dialog_positive;
      Button btnCommDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnCommDialogPositive == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_comm_dialog_title;
      LinearLayout llCommDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCommDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_comm_dialog_message;
      TextView tvCommDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCommDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_comm_dialog_title;
      TextView tvCommDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommDialogTitle == null) {
        break missingId;
      }

      // This line is reached only once all six lookups succeed. The root is cast here, so a root
      // other than a LinearLayout throws ClassCastException rather than the missing-view error.
      return new CommonLayoutDialogBinding((LinearLayout) rootView, btnCommDialogNegative,
          btnCommDialogPositive, content, llCommDialogTitle, tvCommDialogMessage,
          tvCommDialogTitle);
    }
    // id holds the last id tried, which is the one that came back null. For example, if only
    // tv_comm_dialog_title is missing, the five earlier lookups pass and the message names
    // tv_comm_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
