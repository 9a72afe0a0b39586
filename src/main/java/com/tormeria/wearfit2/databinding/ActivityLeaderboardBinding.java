/*
 * Binds the activity_leaderboard layout, whose root is a LinearLayout, to four typed child
 * references. inflate creates the tree and delegates to bind. bind finds countryTx, global, mTitle
 * and nearby in that order. The first one that cannot be found aborts the binding with a
 * NullPointerException naming its ID, so a returned holder always has every field set.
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
import com.tormeria.wearfit2.view.CommonTitleLayout2;

public final class ActivityLeaderboardBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the layout, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countryTx;

  @NonNull
  public final TextView global;

  @NonNull
  public final CommonTitleLayout2 mTitle;

  @NonNull
  public final TextView nearby;

  private ActivityLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView countryTx,
      @NonNull TextView global, @NonNull CommonTitleLayout2 mTitle, @NonNull TextView nearby) {
    this.rootView = rootView;
    this.countryTx = countryTx;
    this.global = global;
    this.mTitle = mTitle;
    this.nearby = nearby;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching, if requested, happens through addView below so
    // both paths go through bind the same way.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's ID, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.countryTx;
      TextView countryTx = ViewBindings.findChildViewById(rootView, id);
      if (countryTx == null) {
        break missingId;
      }

      id = R.id.global;
      TextView global = ViewBindings.findChildViewById(rootView, id);
      if (global == null) {
        break missingId;
      }

      id = R.id.mTitle;
      // The view under R.id.mTitle must be a CommonTitleLayout2, or the assignment to this
      // variable throws a ClassCastException.
      CommonTitleLayout2 mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.nearby;
      TextView nearby = ViewBindings.findChildViewById(rootView, id);
      if (nearby == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; otherwise this throws
      // ClassCastException.
      return new ActivityLeaderboardBinding((LinearLayout) rootView, countryTx, global, mTitle,
          nearby);
    }
    // Only a failed lookup reaches this; e.g. with countryTx and global present but mTitle absent,
    // the message ends with the resource name of R.id.mTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
