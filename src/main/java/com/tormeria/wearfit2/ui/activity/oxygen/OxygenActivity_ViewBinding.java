/*
 * Binds OxygenActivity's top bar, its three period radio buttons, a fragment container and an
 * outer layout from a root view, and undoes that in unbind. Each radio button also gets a
 * debouncing click listener that forwards to the activity's onClick. Its reference is kept so
 * unbind can remove the listener. Fields must be bound before use, and unbind may run only once.
 */
package com.tormeria.wearfit2.ui.activity.oxygen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class OxygenActivity_ViewBinding implements Unbinder {
  private OxygenActivity target;

  private View view2131297241;

  private View view2131297248;

  private View view2131297244;

  /**
   * Searches from the window's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  public OxygenActivity_ViewBinding(OxygenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OxygenActivity_ViewBinding(final OxygenActivity target, View source) {
    this.target = target;

    View view;
    target.common_topbar = Utils.findRequiredViewAsType(source, R.id.common_topbar, "field 'common_topbar'", CommonTopBar.class);
    // Day, week and month are kept in view2131297241, view2131297248 and view2131297244
    // respectively. All three listeners call the same onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.oxygen_day, "field 'oxygenDay' and method 'onClick'");
    target.oxygenDay = Utils.castView(view, R.id.oxygen_day, "field 'oxygenDay'", RadioButton.class);
    view2131297241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oxygen_week, "field 'oxygenWeek' and method 'onClick'");
    target.oxygenWeek = Utils.castView(view, R.id.oxygen_week, "field 'oxygenWeek'", RadioButton.class);
    view2131297248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.oxygen_month, "field 'oxygenMonth' and method 'onClick'");
    target.oxygenMonth = Utils.castView(view, R.id.oxygen_month, "field 'oxygenMonth'", RadioButton.class);
    view2131297244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.oxygenFragment = Utils.findRequiredViewAsType(source, R.id.oxygen_fragment, "field 'oxygenFragment'", FrameLayout.class);
    target.rlOxygen = Utils.findRequiredViewAsType(source, R.id.rl_oxygen, "field 'rlOxygen'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OxygenActivity target = this.target;
    // Throws on a repeat call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_topbar = null;
    target.oxygenDay = null;
    target.oxygenWeek = null;
    target.oxygenMonth = null;
    target.oxygenFragment = null;
    target.rlOxygen = null;

    // Removing the listeners drops the last references from these views to the activity, which the
    // anonymous listeners hold.
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
    view2131297248.setOnClickListener(null);
    view2131297248 = null;
    view2131297244.setOnClickListener(null);
    view2131297244 = null;
  }
}
