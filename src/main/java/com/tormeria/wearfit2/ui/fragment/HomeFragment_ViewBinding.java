/*
 * Looks up five views by id in the given root view, casts each to its expected type and stores it
 * in the matching field of a HomeFragment, and unbind later sets those same fields back to null.
 * findRequiredViewAsType throws if an id is absent from the layout or its view has another type,
 * so the layout must contain all five.
 */
package com.tormeria.wearfit2.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.DragGrid;
import com.tormeria.wearfit2.ui.view.OtherGridView;
import com.tormeria.wearfit2.view.ScrollableSwipeRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.homeDrag = Utils.findRequiredViewAsType(source, R.id.home_drag, "field 'homeDrag'", TextView.class);
    target.mFirstPageFragment = Utils.findRequiredViewAsType(source, R.id.first_page_fragment, "field 'mFirstPageFragment'", LinearLayout.class);
    target.userGridView = Utils.findRequiredViewAsType(source, R.id.dragGridView, "field 'userGridView'", DragGrid.class);
    target.otherGridView = Utils.findRequiredViewAsType(source, R.id.home_top_gridview, "field 'otherGridView'", OtherGridView.class);
    target.swip = Utils.findRequiredViewAsType(source, R.id.swip, "field 'swip'", ScrollableSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the fields are, so a second unbind on the same binding throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeDrag = null;
    target.mFirstPageFragment = null;
    target.userGridView = null;
    target.otherGridView = null;
    target.swip = null;
  }
}
