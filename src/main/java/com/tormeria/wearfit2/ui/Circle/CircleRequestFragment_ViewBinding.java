/*
 * Finds the fragment's pull-to-refresh layout and recycler view under the given root and assigns
 * them. Each lookup checks that the view exists and has the expected type. unbind nulls both
 * fields and the stored target.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tormeria.wearfit2.R;

public class CircleRequestFragment_ViewBinding implements Unbinder {
  private CircleRequestFragment target;

  public CircleRequestFragment_ViewBinding(CircleRequestFragment target, View source) {
    this.target = target;

    target.mPullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mPullToRefreshLayout, "field 'mPullToRefreshLayout'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CircleRequestFragment target = this.target;
    // The target is cleared on the first unbind, so a second call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullToRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
