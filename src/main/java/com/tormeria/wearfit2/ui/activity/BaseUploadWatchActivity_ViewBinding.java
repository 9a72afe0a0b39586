/*
 * Binds BaseUploadWatchActivity's five view fields from the window decor view and routes clicks on
 * select, re-select and send to onViewClicked through debouncing listeners. It keeps the three
 * clickable views so unbind can detach their listeners before nulling every field, and unbind may
 * run only once.
 */
package com.tormeria.wearfit2.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.view.CommonTitleLayout;

@SuppressWarnings("UnusedBinding")
public class BaseUploadWatchActivity_ViewBinding implements Unbinder {

  private BaseUploadWatchActivity target;

  private View selectView;

  private View reSelectView;

  private View sendView;

  @UiThread
  public BaseUploadWatchActivity_ViewBinding(BaseUploadWatchActivity target) {
    // Views are looked up in the activity's decor view, so setContentView must have been called
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseUploadWatchActivity_ViewBinding(final BaseUploadWatchActivity target, View source) {
    this.target = target;

    target.watchBgIv = Utils.findRequiredViewAsType(source, R.id.watch_bg_iv, "field 'watchBgIv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CommonTitleLayout.class);
    View view;
    // The view is found untyped to attach the listener and then cast to Button for the field,
    // failing with the description text if the id is missing or not a Button.
    view = Utils.findRequiredView(source, R.id.select, "field 'select' and method 'onViewClicked'");
    target.select = Utils.castView(view, R.id.select, "field 'select'", Button.class);
    selectView = view;
    // DebouncingOnClickListener drops a repeat click arriving before the previous one is handled,
    // so double taps do not open two pickers or start two sends.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_select, "field 'reSelect' and method 'onViewClicked'");
    target.reSelect = Utils.castView(view, R.id.re_select, "field 'reSelect'", Button.class);
    reSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", Button.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUploadWatchActivity target = this.target;
    // Throws on a second call, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.watchBgIv = null;
    target.title = null;
    target.select = null;
    target.reSelect = null;
    target.send = null;

    // Removing the listeners drops the anonymous classes' references to the activity along with
    // the views.
    selectView.setOnClickListener(null);
    selectView = null;
    reSelectView.setOnClickListener(null);
    reSelectView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
