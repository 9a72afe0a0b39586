/*
 * Binds AmapActivity's two image views by id and sends clicks on either to its OnClick method. The
 * views are kept so unbind can remove the listeners and clear the fields.
 */
package com.tormeria.wearfit2.run;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class AmapActivity_ViewBinding implements Unbinder {
  private AmapActivity target;

  private View view7f09051c;

  private View view7f090338;

  public AmapActivity_ViewBinding(AmapActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AmapActivity_ViewBinding(final AmapActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.switch_map, "field 'switchMap' and method 'OnClick'");
    target.switchMap = Utils.castView(view, R.id.switch_map, "field 'switchMap'", ImageView.class);
    view7f09051c = view;
    // The debouncing listener ignores a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'OnClick'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", ImageView.class);
    view7f090338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AmapActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchMap = null;
    target.location = null;

    view7f09051c.setOnClickListener(null);
    view7f09051c = null;
    view7f090338.setOnClickListener(null);
    view7f090338 = null;
  }
}
