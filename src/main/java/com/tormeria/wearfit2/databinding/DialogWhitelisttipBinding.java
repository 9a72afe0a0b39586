/*
 * Gives typed, non-null access to the sixteen child views of the dialog_whitelisttip layout, along
 * with its LinearLayout root. Both inflate overloads end in bind. bind checks every ID in turn and
 * builds the binding only when none is missing, so a caller never holds a partly filled binding.
 * The lookups run in a fixed order: the button, the close image, four LinearLayouts, four
 * CheckBoxes, then six TextViews. That order decides which ID the exception reports when several
 * views are missing. The views are stored once, in final fields.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class DialogWhitelisttipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSuccess;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTip1;

  @NonNull
  public final LinearLayout llTip2;

  @NonNull
  public final LinearLayout llTip3;

  @NonNull
  public final LinearLayout llTip4;

  @NonNull
  public final CheckBox mCheckBox1;

  @NonNull
  public final CheckBox mCheckBox2;

  @NonNull
  public final CheckBox mCheckBox3;

  @NonNull
  public final CheckBox mCheckBox4;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final TextView tvTitle;

  private DialogWhitelisttipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSuccess,
      @NonNull ImageView ivClose, @NonNull LinearLayout llTip1, @NonNull LinearLayout llTip2,
      @NonNull LinearLayout llTip3, @NonNull LinearLayout llTip4, @NonNull CheckBox mCheckBox1,
      @NonNull CheckBox mCheckBox2, @NonNull CheckBox mCheckBox3, @NonNull CheckBox mCheckBox4,
      @NonNull TextView tvTip, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvTip3, @NonNull TextView tvTip4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSuccess = btnSuccess;
    this.ivClose = ivClose;
    this.llTip1 = llTip1;
    this.llTip2 = llTip2;
    this.llTip3 = llTip3;
    this.llTip4 = llTip4;
    this.mCheckBox1 = mCheckBox1;
    this.mCheckBox2 = mCheckBox2;
    this.mCheckBox3 = mCheckBox3;
    this.mCheckBox4 = mCheckBox4;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhitelisttipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root in
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhitelisttipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters that suit it, while false keeps
    // the root unattached. When the caller asked to attach, addView below does it, before bind
    // runs.
    View root = inflater.inflate(R.layout.dialog_whitelisttip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWhitelisttipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup leaves this block with id still naming the view that was not found. For
    // example, if mCheckBox3 is absent, btn_success, iv_close, the four ll_tip views and the first
    // two checkboxes all pass. id then holds R.id.mCheckBox3 when the exception is built, and
    // later views such as tv_tip are never looked up.
    missingId: {
      id = R.id.btn_success;
      Button btnSuccess = ViewBindings.findChildViewById(rootView, id);
      if (btnSuccess == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_tip1;
      LinearLayout llTip1 = ViewBindings.findChildViewById(rootView, id);
      if (llTip1 == null) {
        break missingId;
      }

      id = R.id.ll_tip2;
      LinearLayout llTip2 = ViewBindings.findChildViewById(rootView, id);
      if (llTip2 == null) {
        break missingId;
      }

      id = R.id.ll_tip3;
      LinearLayout llTip3 = ViewBindings.findChildViewById(rootView, id);
      if (llTip3 == null) {
        break missingId;
      }

      id = R.id.ll_tip4;
      LinearLayout llTip4 = ViewBindings.findChildViewById(rootView, id);
      if (llTip4 == null) {
        break missingId;
      }

      id = R.id.mCheckBox1;
      CheckBox mCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox1 == null) {
        break missingId;
      }

      id = R.id.mCheckBox2;
      CheckBox mCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox2 == null) {
        break missingId;
      }

      id = R.id.mCheckBox3;
      CheckBox mCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox3 == null) {
        break missingId;
      }

      id = R.id.mCheckBox4;
      CheckBox mCheckBox4 = ViewBindings.findChildViewById(rootView, id);
      if (mCheckBox4 == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip3;
      TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip3 == null) {
        break missingId;
      }

      id = R.id.tv_tip4;
      TextView tvTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogWhitelisttipBinding((LinearLayout) rootView, btnSuccess, ivClose, llTip1,
          llTip2, llTip3, llTip4, mCheckBox1, mCheckBox2, mCheckBox3, mCheckBox4, tvTip, tvTip1,
          tvTip2, tvTip3, tvTip4, tvTitle);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the message reads
    // "Missing required view with ID: " followed by a name such as ...:id/mCheckBox3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
