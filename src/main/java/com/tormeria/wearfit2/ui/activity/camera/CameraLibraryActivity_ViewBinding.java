/*
 * Looks up the camera library screen's views under a given root view, stores them in the
 * activity's fields, and sends taps on five of them to the activity's single onClick method
 * through debouncing listeners. The lookup runs in the constructor, so the activity's layout must
 * already be inflated. Every lookup is required, so a missing id or a view of the wrong type fails
 * during construction. The clickable views are also kept in this object, so unbind can detach
 * their listeners, clear the activity's fields and refuse a second call.
 */
package com.tormeria.wearfit2.ui.activity.camera;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.linj.album.view.AlbumGridView;
import com.tormeria.wearfit2.R;

public class CameraLibraryActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CameraLibraryActivity target;

  /**
   * Clickable views are held here apart from the activity fields, because the cancel and back
   * views have no activity field but still need their listeners removed in unbind.
   */
  private View tvSelectView;
  private View tvSelectAllView;
  private View tvDeleteView;
  private View tvCancelView;
  private View ivBackView;

  public CameraLibraryActivity_ViewBinding(CameraLibraryActivity target) {
    // The window's decor view is the search root, so the activity's content view has to be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public CameraLibraryActivity_ViewBinding(final CameraLibraryActivity target, View source) {
    this.target = target;

    View view;
    target.rl_navi = Utils.findRequiredViewAsType(source, R.id.rl_navi, "field 'rl_navi'", RelativeLayout.class);
    target.rl_select = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rl_select'", RelativeLayout.class);
    // tv_select is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tv_select' and method 'onClick'");
    target.tv_select = Utils.castView(view, R.id.tv_select, "field 'tv_select'", TextView.class);
    tvSelectView = view;
    // Every listener forwards to the same target.onClick, so the activity tells the buttons apart
    // by the clicked view's id; the debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_selected_count = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tv_selected_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tv_select_all' and method 'onClick'");
    target.tv_select_all = Utils.castView(view, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAlbumView = Utils.findRequiredViewAsType(source, R.id.albumview, "field 'mAlbumView'", AlbumGridView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_cancel and iv_back are only click targets with no activity field, so only the method is
    // named in the lookup description.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraLibraryActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_navi = null;
    target.rl_select = null;
    target.tv_select = null;
    target.tv_selected_count = null;
    target.tv_select_all = null;
    target.mAlbumView = null;
    target.ll_bottom = null;
    target.tv_delete = null;

    // Each anonymous listener captures target, so it is removed here to stop the views from
    // keeping a reference to the activity.
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
