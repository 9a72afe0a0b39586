/*
 * Holds the root and two TextViews of the item_userinfo_checksex layout. bind takes the root
 * itself as the itemSex field, so itemSex and getRoot() return the same RelativeLayout, and it
 * looks up only the two text children by ID. inflate builds the layout and passes it through bind,
 * which throws naming the first child it cannot find.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ItemUserinfoChecksexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final RelativeLayout itemSex;

  @NonNull
  public final TextView itemSexMan;

  @NonNull
  public final TextView itemSexWoman;

  private ItemUserinfoChecksexBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemSex, @NonNull TextView itemSexMan,
      @NonNull TextView itemSexWoman) {
    this.rootView = rootView;
    this.itemSex = itemSex;
    this.itemSexMan = itemSexMan;
    this.itemSexWoman = itemSexWoman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserinfoChecksexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserinfoChecksexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userinfo_checksex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserinfoChecksexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the item_sex layout
      RelativeLayout itemSex = (RelativeLayout) rootView;

      // Every break follows an assignment to id, which keeps id definitely assigned at the throw
      // below; a break placed before this line would not compile. A root that is not a
      // RelativeLayout has already failed at the cast above with a ClassCastException.
      id = R.id.item_sex_man;
      TextView itemSexMan = ViewBindings.findChildViewById(rootView, id);
      if (itemSexMan == null) {
        break missingId;
      }

      id = R.id.item_sex_woman;
      TextView itemSexWoman = ViewBindings.findChildViewById(rootView, id);
      if (itemSexWoman == null) {
        break missingId;
      }

      // itemSex and the first argument are the same reference, passed twice to fill both the
      // private root and the public field.
      return new ItemUserinfoChecksexBinding((RelativeLayout) rootView, itemSex, itemSexMan,
          itemSexWoman);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
