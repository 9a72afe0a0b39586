/*
 * Connects AddEmergencyContactActivity's annotated fields to the views in its layout and routes
 * the save button's clicks to its onClick. The constructor looks up each field by id under the
 * given root view. unbind reverses this by nulling every field and detaching the click listener.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

public class AddEmergencyContactActivity_ViewBinding implements Unbinder {
  private AddEmergencyContactActivity target;

  /**
   * Kept so unbind can remove the click listener from the save button.
   */
  private View view2131296641;

  public AddEmergencyContactActivity_ViewBinding(AddEmergencyContactActivity target) {
    // When no root is given, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AddEmergencyContactActivity_ViewBinding(final AddEmergencyContactActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has the
    // wrong type.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.emergency_save, "field 'emergency_save' and method 'onClick'");
    target.emergency_save = Utils.castView(view, R.id.emergency_save, "field 'emergency_save'", Button.class);
    view2131296641 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCommonTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mCommonTopBar'", CommonTopBar.class);
    target.llEmergency = Utils.findRequiredViewAsType(source, R.id.ll_emergency, "field 'llEmergency'", LinearLayout.class);
    target.swipeMenuListView = Utils.findRequiredViewAsType(source, R.id.swipemenulistview_emergency, "field 'swipeMenuListView'", SwipeMenuListView.class);
    target.llListview = Utils.findRequiredViewAsType(source, R.id.ll_listview, "field 'llListview'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddEmergencyContactActivity target = this.target;
    // A second unbind throws rather than doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_number = null;
    target.emergency_save = null;
    target.mCommonTopBar = null;
    target.llEmergency = null;
    target.swipeMenuListView = null;
    target.llListview = null;

    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
