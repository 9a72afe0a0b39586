/*
 * Binds the dialog's views and click handlers in ButterKnife's generated style. The constructor
 * looks up each required view in the given root and casts it into the dialog's fields. For the six
 * clickable views it also attaches a debouncing listener that forwards to onViewClicked. It keeps
 * its own references to those views so unbind can detach their listeners after nulling the
 * dialog's fields, and unbind may run only once.
 */
package com.tormeria.wearfit2.ui.widge.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class WhiteListTipDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private WhiteListTipDialog target;

  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View btnSuccessView;

  private View llTip1View;

  private View llTip2View;

  private View llTip3View;

  private View llTip4View;

  /**
   * The close icon has no field on the dialog, so this is the only reference to it.
   */
  private View ivCloseView;

  public WhiteListTipDialog_ViewBinding(WhiteListTipDialog target) {
    // Uses the window's decor view as the lookup root, which is why the dialog must set its
    // content view before binding.
    this(target, target.getWindow().getDecorView());
  }

  public WhiteListTipDialog_ViewBinding(final WhiteListTipDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, quoting the given description.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
    target.mCheckBox1 = Utils.findRequiredViewAsType(source, R.id.mCheckBox1, "field 'mCheckBox1'", CheckBox.class);
    target.tvTip2 = Utils.findRequiredViewAsType(source, R.id.tv_tip2, "field 'tvTip2'", TextView.class);
    target.mCheckBox2 = Utils.findRequiredViewAsType(source, R.id.mCheckBox2, "field 'mCheckBox2'", CheckBox.class);
    target.tvTip3 = Utils.findRequiredViewAsType(source, R.id.tv_tip3, "field 'tvTip3'", TextView.class);
    target.mCheckBox3 = Utils.findRequiredViewAsType(source, R.id.mCheckBox3, "field 'mCheckBox3'", CheckBox.class);
    target.tvTip4 = Utils.findRequiredViewAsType(source, R.id.tv_tip4, "field 'tvTip4'", TextView.class);
    target.mCheckBox4 = Utils.findRequiredViewAsType(source, R.id.mCheckBox4, "field 'mCheckBox4'", CheckBox.class);
    // A clickable view is found once, cast for its field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_success, "field 'btnSuccess' and method 'onViewClicked'");
    target.btnSuccess = Utils.castView(view, R.id.btn_success, "field 'btnSuccess'", Button.class);
    btnSuccessView = view;
    // DebouncingOnClickListener shares one gate across all its instances: after a click it ignores
    // further clicks until a reset it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip1, "field 'llTip1' and method 'onViewClicked'");
    target.llTip1 = Utils.castView(view, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
    llTip1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip2, "field 'llTip2' and method 'onViewClicked'");
    target.llTip2 = Utils.castView(view, R.id.ll_tip2, "field 'llTip2'", LinearLayout.class);
    llTip2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip3, "field 'llTip3' and method 'onViewClicked'");
    target.llTip3 = Utils.castView(view, R.id.ll_tip3, "field 'llTip3'", LinearLayout.class);
    llTip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tip4, "field 'llTip4' and method 'onViewClicked'");
    target.llTip4 = Utils.castView(view, R.id.ll_tip4, "field 'llTip4'", LinearLayout.class);
    llTip4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click; no dialog field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WhiteListTipDialog target = this.target;
    // A second call fails fast instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as cleared from here on.
    this.target = null;

    // Drops the dialog's references to every bound view.
    target.tvTitle = null;
    target.tvTip = null;
    target.tvTip1 = null;
    target.mCheckBox1 = null;
    target.tvTip2 = null;
    target.mCheckBox2 = null;
    target.tvTip3 = null;
    target.mCheckBox3 = null;
    target.tvTip4 = null;
    target.mCheckBox4 = null;
    target.btnSuccess = null;
    target.llTip1 = null;
    target.llTip2 = null;
    target.llTip3 = null;
    target.llTip4 = null;

    // Removing listeners stops the views from holding the anonymous listeners that point back to
    // the dialog.
    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
    llTip1View.setOnClickListener(null);
    llTip1View = null;
    llTip2View.setOnClickListener(null);
    llTip2View = null;
    llTip3View.setOnClickListener(null);
    llTip3View = null;
    llTip4View.setOnClickListener(null);
    llTip4View = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
