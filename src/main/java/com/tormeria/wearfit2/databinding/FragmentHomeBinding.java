/*
 * Binds the views of the fragment_home layout to typed fields: four children found by id, plus the
 * root itself exposed a second time as firstPageFragment. inflate creates the layout and hands the
 * root to bind. bind looks up the children in order and throws with the name of the first one
 * missing. getRoot returns the root.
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
import com.tormeria.wearfit2.ui.view.DragGrid;
import com.tormeria.wearfit2.ui.view.OtherGridView;
import com.tormeria.wearfit2.view.ScrollableSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragGrid dragGridView;

  @NonNull
  public final LinearLayout firstPageFragment;

  @NonNull
  public final TextView homeDrag;

  @NonNull
  public final OtherGridView homeTopGridview;

  @NonNull
  public final ScrollableSwipeRefreshLayout swip;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull DragGrid dragGridView,
      @NonNull LinearLayout firstPageFragment, @NonNull TextView homeDrag,
      @NonNull OtherGridView homeTopGridview, @NonNull ScrollableSwipeRefreshLayout swip) {
    this.rootView = rootView;
    this.dragGridView = dragGridView;
    this.firstPageFragment = firstPageFragment;
    this.homeDrag = homeDrag;
    this.homeTopGridview = homeTopGridview;
    this.swip = swip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root's layout params are left unset.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent would fail at addView, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break skips the constructor, and id still names the view that was not
    // found.
    missingId: {
      id = R.id.dragGridView;
      DragGrid dragGridView = ViewBindings.findChildViewById(rootView, id);
      if (dragGridView == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById only searches beneath the root, so the field
      // that refers to the root itself is taken straight from rootView. This cast, like the one in
      // the return, requires the root to be a LinearLayout.
      LinearLayout firstPageFragment = (LinearLayout) rootView;

      id = R.id.home_drag;
      TextView homeDrag = ViewBindings.findChildViewById(rootView, id);
      if (homeDrag == null) {
        break missingId;
      }

      id = R.id.home_top_gridview;
      OtherGridView homeTopGridview = ViewBindings.findChildViewById(rootView, id);
      if (homeTopGridview == null) {
        break missingId;
      }

      id = R.id.swip;
      ScrollableSwipeRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
      if (swip == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, dragGridView, firstPageFragment,
          homeDrag, homeTopGridview, swip);
    }
    // Turns the remembered id into its resource name for the NullPointerException message; this
    // line is reached only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
