/*
 * Holds typed references to the views of the about layout, with the LinearLayout root returned by
 * getRoot. Both inflate overloads lead to bind. bind looks up eight required views by id in a
 * fixed order and builds the instance only when all of them are present. A missing view throws a
 * NullPointerException that names that id's resource, so the layout and this class must keep the
 * same ids.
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
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemLinearLayout help;

  @NonNull
  public final ItemLinearLayout itemVersionDetection;

  @NonNull
  public final ItemLinearLayout itemVersionHelp;

  @NonNull
  public final ImageView ivAboutLogo;

  @NonNull
  public final TextView tvCommonDiliver;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final TextView tvSecondline;

  @NonNull
  public final TextView tvVersionName;

  /**
   * Private, so instances come only from bind, after every view has been confirmed non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ItemLinearLayout help,
      @NonNull ItemLinearLayout itemVersionDetection, @NonNull ItemLinearLayout itemVersionHelp,
      @NonNull ImageView ivAboutLogo, @NonNull TextView tvCommonDiliver,
      @NonNull TextView tvNewVersionName, @NonNull TextView tvSecondline,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.help = help;
    this.itemVersionDetection = itemVersionDetection;
    this.itemVersionHelp = itemVersionHelp;
    this.ivAboutLogo = ivAboutLogo;
    this.tvCommonDiliver = tvCommonDiliver;
    this.tvNewVersionName = tvNewVersionName;
    this.tvSecondline = tvSecondline;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce layout params
    // from, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when asked to attach, so bind searches the layout's own
    // root; the root is then added by hand. With attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the failing view. For example,
    // if help and item_version_detection are found but item_version_help is not, the exception
    // names item_version_help.
    missingId: {
      id = R.id.help;
      ItemLinearLayout help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.item_version_detection;
      ItemLinearLayout itemVersionDetection = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionDetection == null) {
        break missingId;
      }

      id = R.id.item_version_help;
      ItemLinearLayout itemVersionHelp = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionHelp == null) {
        break missingId;
      }

      id = R.id.iv_about_logo;
      ImageView ivAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAboutLogo == null) {
        break missingId;
      }

      id = R.id.tv_common_diliver;
      TextView tvCommonDiliver = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonDiliver == null) {
        break missingId;
      }

      id = R.id.tv_newVersionName;
      TextView tvNewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_secondline;
      TextView tvSecondline = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondline == null) {
        break missingId;
      }

      id = R.id.tv_versionName;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityAboutBinding((LinearLayout) rootView, help, itemVersionDetection,
          itemVersionHelp, ivAboutLogo, tvCommonDiliver, tvNewVersionName, tvSecondline,
          tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
