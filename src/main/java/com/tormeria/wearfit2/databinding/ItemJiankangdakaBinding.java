/*
 * Binds the item_jiankangdaka layout to typed fields. inflate builds the view tree, and bind then
 * looks up four TextViews by ID and passes them, with the root, to the private constructor.
 * Instances come only from these static methods, so every field is set once and is non-null after
 * construction. A missing view makes bind throw an exception that names the absent ID.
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

public final class ItemJiankangdakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView channelItem2Time;

  @NonNull
  public final TextView nonstopnum;

  @NonNull
  public final TextView signtotal;

  @NonNull
  public final TextView title;

  private ItemJiankangdakaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView channelItem2Time, @NonNull TextView nonstopnum,
      @NonNull TextView signtotal, @NonNull TextView title) {
    this.rootView = rootView;
    this.channelItem2Time = channelItem2Time;
    this.nonstopnum = nonstopnum;
    this.signtotal = signtotal;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiankangdakaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiankangdakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root, and
    // attaching is done by the next step. So parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_jiankangdaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiankangdakaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first
    // missing view's ID. For example, a layout without nonstopnum exits with id equal to
    // R.id.nonstopnum, and signtotal and title are never searched.
    missingId: {
      id = R.id.channel_item2_time;
      TextView channelItem2Time = ViewBindings.findChildViewById(rootView, id);
      if (channelItem2Time == null) {
        break missingId;
      }

      id = R.id.nonstopnum;
      TextView nonstopnum = ViewBindings.findChildViewById(rootView, id);
      if (nonstopnum == null) {
        break missingId;
      }

      id = R.id.signtotal;
      TextView signtotal = ViewBindings.findChildViewById(rootView, id);
      if (signtotal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemJiankangdakaBinding((LinearLayout) rootView, channelItem2Time, nonstopnum,
          signtotal, title);
    }
    // Reached only through a break. It turns the numeric ID into its resource name so the message
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
