/*
 * Connects CustomActivity's annotated fields to views in its layout and sends their clicks to its
 * onClick. The constructor looks up each required id under the source view, casts the view into
 * the target field, keeps it in a private field, and installs a debouncing click listener that
 * forwards to target.onClick. unbind reverses this by clearing the target's fields and every
 * listener, and it works only once per instance.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;

public class CustomActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind to mark the bindings as cleared.
   */
  private CustomActivity target;

  /**
   * Each of these fields keeps one bound view so unbind can remove its listener. The constructor
   * sets the pairing; this one holds iv_back.
   */
  private View view7f09032a;

  private View view7f0902da;

  private View view7f0902de;

  private View view7f0902e1;

  private View view7f0902df;

  private View view7f0902d5;

  private View view7f0902d9;

  private View view7f0902e3;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has
   * inflated the layout.
   */
  public CustomActivity_ViewBinding(CustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomActivity_ViewBinding(final CustomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f09032a = view;
    // The listener filters rapid repeated clicks and passes the clicked view on, so the activity's
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same find, cast, store and listen steps repeat for each of the seven day rows, and all
    // of them route to the single onClick.
    view = Utils.findRequiredView(source, R.id.ir_sunday, "field 'ir_sunday' and method 'onClick'");
    target.ir_sunday = Utils.castView(view, R.id.ir_sunday, "field 'ir_sunday'", ItemRelativeLayout.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_monday, "field 'ir_monday' and method 'onClick'");
    target.ir_monday = Utils.castView(view, R.id.ir_monday, "field 'ir_monday'", ItemRelativeLayout.class);
    view7f0902de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_tuesday, "field 'ir_tuesday' and method 'onClick'");
    target.ir_tuesday = Utils.castView(view, R.id.ir_tuesday, "field 'ir_tuesday'", ItemRelativeLayout.class);
    view7f0902e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_wednesday, "field 'ir_wednesday' and method 'onClick'");
    target.ir_wednesday = Utils.castView(view, R.id.ir_wednesday, "field 'ir_wednesday'", ItemRelativeLayout.class);
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_thursday, "field 'ir_thursday' and method 'onClick'");
    target.ir_thursday = Utils.castView(view, R.id.ir_thursday, "field 'ir_thursday'", ItemRelativeLayout.class);
    // The field names do not follow declaration order. For example, Thursday is stored here and
    // Wednesday in view7f0902df, but unbind clears each field by name, so the pairing stays
    // consistent.
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_friday, "field 'ir_friday' and method 'onClick'");
    target.ir_friday = Utils.castView(view, R.id.ir_friday, "field 'ir_friday'", ItemRelativeLayout.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ir_saturday, "field 'ir_saturday' and method 'onClick'");
    target.ir_saturday = Utils.castView(view, R.id.ir_saturday, "field 'ir_saturday'", ItemRelativeLayout.class);
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.ir_sunday = null;
    target.ir_monday = null;
    target.ir_tuesday = null;
    target.ir_wednesday = null;
    target.ir_thursday = null;
    target.ir_friday = null;
    target.ir_saturday = null;

    // Clearing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    view7f09032a.setOnClickListener(null);
    view7f09032a = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902de.setOnClickListener(null);
    view7f0902de = null;
    view7f0902e1.setOnClickListener(null);
    view7f0902e1 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
