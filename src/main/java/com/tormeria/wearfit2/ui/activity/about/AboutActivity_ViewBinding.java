/*
 * Connects AboutActivity's annotated fields and its onClick handler to the views in its layout.
 * The constructor finds each required view by id, assigns the typed fields on the activity, and
 * gives the three click targets a debouncing listener that forwards to target.onClick. It keeps
 * those views so that unbind can detach their listeners. unbind clears both the fields and the
 * listeners and may run only once.
 */
package com.tormeria.wearfit2.ui.activity.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View itemVersionHelpView;

  private View itemVersionDetectionView;

  private View helpView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.common_top_bar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.tv_versionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tv_versionName'", TextView.class);
    target.tv_newVersionName = Utils.findRequiredViewAsType(source, R.id.tv_newVersionName, "field 'tv_newVersionName'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast to the field
    // type and also given a listener.
    view = Utils.findRequiredView(source, R.id.item_version_help, "field 'itemVersionHelp' and method 'onClick'");
    target.itemVersionHelp = Utils.castView(view, R.id.item_version_help, "field 'itemVersionHelp'", ItemLinearLayout.class);
    itemVersionHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_version_detection, "method 'onClick'");
    itemVersionDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTopBar = null;
    target.tv_versionName = null;
    target.tv_newVersionName = null;
    target.itemVersionHelp = null;

    itemVersionHelpView.setOnClickListener(null);
    itemVersionHelpView = null;
    itemVersionDetectionView.setOnClickListener(null);
    itemVersionDetectionView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
