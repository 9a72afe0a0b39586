/*
 * Looks up, in a given root view, the four views that ScanActivity2 marks with @BindView, and
 * assigns them to the activity's fields. ButterKnife's findRequiredViewAsType fails if any view is
 * absent or of the wrong type. unbind() clears those fields again.
 */
package com.tormeria.wearfit2.ui.quanzi.scan;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

/**
 * ScanActivity2绑定
 */
public class ScanActivity2_ViewBinding implements Unbinder {
  private ScanActivity2 target;

  public ScanActivity2_ViewBinding(ScanActivity2 target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ScanActivity2_ViewBinding(ScanActivity2 target, View source) {
    this.target = target;

    target.commonTopbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'commonTopbar'", CommonTopBar.class);
    target.ivSearchAnim1 = Utils.findRequiredViewAsType(source, R.id.iv_search_anim1, "field 'ivSearchAnim1'", ImageView.class);
    target.ivSearchAnim2 = Utils.findRequiredViewAsType(source, R.id.iv_search_anim2, "field 'ivSearchAnim2'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ScanActivity2 target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTopbar = null;
    target.ivSearchAnim1 = null;
    target.ivSearchAnim2 = null;
    target.mRecyclerView = null;
  }
}
