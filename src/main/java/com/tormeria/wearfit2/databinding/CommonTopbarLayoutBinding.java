/*
 * Binds common_topbar_layout to a holder with a final field for each view. The root is a
 * LinearLayout top bar holding a left image, two right images, a right text, two title texts, a
 * title image and one more title text. inflate creates the tree unattached, attaches it when
 * asked, then calls bind. bind walks the eight ids in a fixed order and keeps the current one in
 * id. The first lookup that returns null exits the labeled block so the exception can name that
 * id, and a holder is built only when all eight views are present.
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

public final class CommonTopbarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImgOne;

  @NonNull
  public final ImageView rightImgTwo;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleQingyouquan;

  private CommonTopbarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView leftImage, @NonNull ImageView rightImgOne, @NonNull ImageView rightImgTwo,
      @NonNull TextView rightText, @NonNull TextView title, @NonNull TextView title2,
      @NonNull ImageView titleImg, @NonNull TextView titleQingyouquan) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImgOne = rightImgOne;
    this.rightImgTwo = rightImgTwo;
    this.rightText = rightText;
    this.title = title;
    this.title2 = title2;
    this.titleImg = titleImg;
    this.titleQingyouquan = titleQingyouquan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonTopbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the view is added only once. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.common_topbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTopbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.right_img_one;
      ImageView rightImgOne = ViewBindings.findChildViewById(rootView, id);
      if (rightImgOne == null) {
        break missingId;
      }

      id = R.id.right_img_two;
      ImageView rightImgTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightImgTwo == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // title and title2 are separate ids. A layout that has title but lacks title2 still fails at
      // the next step, and the message names title2.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_qingyouquan;
      TextView titleQingyouquan = ViewBindings.findChildViewById(rootView, id);
      if (titleQingyouquan == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all eight lookups, so a root of another type throws
      // ClassCastException only when every child was found.
      return new CommonTopbarLayoutBinding((LinearLayout) rootView, leftImage, rightImgOne,
          rightImgTwo, rightText, title, title2, titleImg, titleQingyouquan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
