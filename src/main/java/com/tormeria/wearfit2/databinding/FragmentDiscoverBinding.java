/*
 * Binds the fragment_discover layout: a LinearLayout root and 25 required child views, made up of
 * fourteen TextViews, eight CardViews, two ImageViews and one RelativeLayout, each exposed as a
 * final field. inflate builds the tree and passes it to bind. bind looks every child up in field
 * order and stops at the first one missing, with a NullPointerException naming its resource id.
 * Because every field is required, removing or renaming any one of these ids in the layout makes
 * bind fail for the whole screen, not just for that view.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

/**
 * Holds references only and sets no text, images or listeners, so all filling of these views
 * happens in the code that holds the binding.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calorieTotal;

  @NonNull
  public final TextView confirmedCount;

  /**
   * Bound from its own id, R.id.confirmedCount1, which is a separate view from confirmedCount; the
   * same holds for curedCount1 and deadCount1.
   */
  @NonNull
  public final TextView confirmedCount1;

  @NonNull
  public final TextView curedCount;

  @NonNull
  public final TextView curedCount1;

  @NonNull
  public final TextView deadCount;

  @NonNull
  public final TextView deadCount1;

  @NonNull
  public final TextView distanceTotal;

  @NonNull
  public final TextView friendCount;

  @NonNull
  public final TextView groupsTotal;

  /**
   * The eight item fields are CardViews whose ids use the snake-case item_ form; for example,
   * itemFeiyan is bound from R.id.item_feiyan.
   */
  @NonNull
  public final CardView itemFeiyan;

  @NonNull
  public final CardView itemGuahao;

  @NonNull
  public final CardView itemGuowaiyiqing;

  @NonNull
  public final CardView itemJiankangdaka;

  @NonNull
  public final CardView itemJiankangjisuanqi;

  @NonNull
  public final CardView itemJuankuan;

  @NonNull
  public final CardView itemQuanzi;

  @NonNull
  public final CardView itemYundong;

  @NonNull
  public final TextView maxSignNum;

  /**
   * message is an ImageView; the TextView with a similar name is tvMessageCount, bound from
   * R.id.tv_messageCount.
   */
  @NonNull
  public final ImageView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RelativeLayout rlHealthCalculator;

  @NonNull
  public final TextView signTotal;

  @NonNull
  public final TextView tvMessageCount;

  /**
   * Takes the 25 children by position in field order. Many share the TextView or CardView type, so
   * swapping two arguments still compiles but binds each field to the other's view; the call in
   * bind must keep exactly this order.
   */
  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull TextView calorieTotal,
      @NonNull TextView confirmedCount, @NonNull TextView confirmedCount1,
      @NonNull TextView curedCount, @NonNull TextView curedCount1, @NonNull TextView deadCount,
      @NonNull TextView deadCount1, @NonNull TextView distanceTotal,
      @NonNull TextView friendCount, @NonNull TextView groupsTotal, @NonNull CardView itemFeiyan,
      @NonNull CardView itemGuahao, @NonNull CardView itemGuowaiyiqing,
      @NonNull CardView itemJiankangdaka, @NonNull CardView itemJiankangjisuanqi,
      @NonNull CardView itemJuankuan, @NonNull CardView itemQuanzi,
      @NonNull CardView itemYundong, @NonNull TextView maxSignNum, @NonNull ImageView message,
      @NonNull TextView name, @NonNull ImageView pic,
      @NonNull RelativeLayout rlHealthCalculator, @NonNull TextView signTotal,
      @NonNull TextView tvMessageCount) {
    this.rootView = rootView;
    this.calorieTotal = calorieTotal;
    this.confirmedCount = confirmedCount;
    this.confirmedCount1 = confirmedCount1;
    this.curedCount = curedCount;
    this.curedCount1 = curedCount1;
    this.deadCount = deadCount;
    this.deadCount1 = deadCount1;
    this.distanceTotal = distanceTotal;
    this.friendCount = friendCount;
    this.groupsTotal = groupsTotal;
    this.itemFeiyan = itemFeiyan;
    this.itemGuahao = itemGuahao;
    this.itemGuowaiyiqing = itemGuowaiyiqing;
    this.itemJiankangdaka = itemJiankangdaka;
    this.itemJiankangjisuanqi = itemJiankangjisuanqi;
    this.itemJuankuan = itemJuankuan;
    this.itemQuanzi = itemQuanzi;
    this.itemYundong = itemYundong;
    this.maxSignNum = maxSignNum;
    this.message = message;
    this.name = name;
    this.pic = pic;
    this.rlHealthCalculator = rlHealthCalculator;
    this.signTotal = signTotal;
    this.tvMessageCount = tvMessageCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that parent only supplies layout parameters; addView
    // attaches the view when attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // id records the id of the lookup in progress and is read only after a break, to name the
    // missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first in this order
      // is reported. For example, if deadCount and pic are both absent, the six lookups before
      // deadCount succeed and the message names deadCount.
      id = R.id.calorieTotal;
      TextView calorieTotal = ViewBindings.findChildViewById(rootView, id);
      if (calorieTotal == null) {
        break missingId;
      }

      id = R.id.confirmedCount;
      TextView confirmedCount = ViewBindings.findChildViewById(rootView, id);
      if (confirmedCount == null) {
        break missingId;
      }

      id = R.id.confirmedCount1;
      TextView confirmedCount1 = ViewBindings.findChildViewById(rootView, id);
      if (confirmedCount1 == null) {
        break missingId;
      }

      id = R.id.curedCount;
      TextView curedCount = ViewBindings.findChildViewById(rootView, id);
      if (curedCount == null) {
        break missingId;
      }

      id = R.id.curedCount1;
      TextView curedCount1 = ViewBindings.findChildViewById(rootView, id);
      if (curedCount1 == null) {
        break missingId;
      }

      id = R.id.deadCount;
      TextView deadCount = ViewBindings.findChildViewById(rootView, id);
      if (deadCount == null) {
        break missingId;
      }

      id = R.id.deadCount1;
      TextView deadCount1 = ViewBindings.findChildViewById(rootView, id);
      if (deadCount1 == null) {
        break missingId;
      }

      id = R.id.distanceTotal;
      TextView distanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (distanceTotal == null) {
        break missingId;
      }

      id = R.id.friendCount;
      TextView friendCount = ViewBindings.findChildViewById(rootView, id);
      if (friendCount == null) {
        break missingId;
      }

      id = R.id.groupsTotal;
      TextView groupsTotal = ViewBindings.findChildViewById(rootView, id);
      if (groupsTotal == null) {
        break missingId;
      }

      // From here the ids switch to snake case while the fields keep camel case, so the field name
      // is not the id string to search for in the layout.
      id = R.id.item_feiyan;
      CardView itemFeiyan = ViewBindings.findChildViewById(rootView, id);
      if (itemFeiyan == null) {
        break missingId;
      }

      id = R.id.item_guahao;
      CardView itemGuahao = ViewBindings.findChildViewById(rootView, id);
      if (itemGuahao == null) {
        break missingId;
      }

      id = R.id.item_guowaiyiqing;
      CardView itemGuowaiyiqing = ViewBindings.findChildViewById(rootView, id);
      if (itemGuowaiyiqing == null) {
        break missingId;
      }

      id = R.id.item_jiankangdaka;
      CardView itemJiankangdaka = ViewBindings.findChildViewById(rootView, id);
      if (itemJiankangdaka == null) {
        break missingId;
      }

      id = R.id.item_jiankangjisuanqi;
      CardView itemJiankangjisuanqi = ViewBindings.findChildViewById(rootView, id);
      if (itemJiankangjisuanqi == null) {
        break missingId;
      }

      id = R.id.item_juankuan;
      CardView itemJuankuan = ViewBindings.findChildViewById(rootView, id);
      if (itemJuankuan == null) {
        break missingId;
      }

      id = R.id.item_quanzi;
      CardView itemQuanzi = ViewBindings.findChildViewById(rootView, id);
      if (itemQuanzi == null) {
        break missingId;
      }

      id = R.id.item_yundong;
      CardView itemYundong = ViewBindings.findChildViewById(rootView, id);
      if (itemYundong == null) {
        break missingId;
      }

      id = R.id.maxSignNum;
      TextView maxSignNum = ViewBindings.findChildViewById(rootView, id);
      if (maxSignNum == null) {
        break missingId;
      }

      id = R.id.message;
      // Assigning the found view to an ImageView checks its type; a view with id message of
      // another type throws ClassCastException here instead of taking the missing-id path.
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rlHealthCalculator;
      // The only RelativeLayout among the children; a view with this id of any other type fails
      // this assignment with ClassCastException.
      RelativeLayout rlHealthCalculator = ViewBindings.findChildViewById(rootView, id);
      if (rlHealthCalculator == null) {
        break missingId;
      }

      id = R.id.signTotal;
      TextView signTotal = ViewBindings.findChildViewById(rootView, id);
      if (signTotal == null) {
        break missingId;
      }

      // The id is tv_messageCount while the field is tvMessageCount; renaming either side alone
      // leaves this lookup returning null.
      id = R.id.tv_messageCount;
      TextView tvMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all 25 lookups pass; a root of another type
      // throws ClassCastException at this point.
      return new FragmentDiscoverBinding((LinearLayout) rootView, calorieTotal, confirmedCount,
          confirmedCount1, curedCount, curedCount1, deadCount, deadCount1, distanceTotal,
          friendCount, groupsTotal, itemFeiyan, itemGuahao, itemGuowaiyiqing, itemJiankangdaka,
          itemJiankangjisuanqi, itemJuankuan, itemQuanzi, itemYundong, maxSignNum, message,
          name, pic, rlHealthCalculator, signTotal, tvMessageCount);
    }
    // getResourceName turns the int id left by the failed lookup into its package:id/name form,
    // such as package:id/deadCount, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
