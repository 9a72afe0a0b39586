/*
 * Binds the views of a HeartRateFragmentActivity layout into the activity's fields, then clears
 * them again on unbind. The one-argument constructor searches under the window's decor view and
 * hands off to the two-argument one, which fills every field.
 */
package com.tormeria.wearfit2.ui.fragment.heartratefragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class HeartRateFragmentActivity_ViewBinding implements Unbinder {
  private HeartRateFragmentActivity target;

  public HeartRateFragmentActivity_ViewBinding(HeartRateFragmentActivity target) {
    // The decor view only holds the layout's views once the activity's content has been set, so
    // this constructor must run after that point or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public HeartRateFragmentActivity_ViewBinding(HeartRateFragmentActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is missing or the view has a
    // different type, so every id listed must exist in the layout.
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.commonTopBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.radio_day = Utils.findRequiredViewAsType(source, R.id.radio_day, "field 'radio_day'", RadioButton.class);
    target.radio_week = Utils.findRequiredViewAsType(source, R.id.radio_week, "field 'radio_week'", RadioButton.class);
    target.radio_month = Utils.findRequiredViewAsType(source, R.id.radio_month, "field 'radio_month'", RadioButton.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame, "field 'frameLayout'", FrameLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HeartRateFragmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw instead of clearing the fields twice.
    this.target = null;

    target.mCommonTopBar = null;
    target.radio_day = null;
    target.radio_week = null;
    target.radio_month = null;
    target.frameLayout = null;
    target.root = null;
  }
}
