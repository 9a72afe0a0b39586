/*
 * Butter Knife binding for EmergencyAdapter.ViewHolder: the constructor finds the name and number
 * TextViews in the row and assigns them to the holder, and unbind clears them.
 * findRequiredViewAsType throws if a view is missing or has another type. A second unbind throws,
 * because the target is nulled by the first.
 */
package com.tormeria.wearfit2.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class EmergencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyAdapter.ViewHolder target;

  public EmergencyAdapter$ViewHolder_ViewBinding(EmergencyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemEmergencyName = Utils.findRequiredViewAsType(source, R.id.item_emergency_name, "field 'itemEmergencyName'", TextView.class);
    target.itemEmergencyNumber = Utils.findRequiredViewAsType(source, R.id.item_emergency_number, "field 'itemEmergencyNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    EmergencyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemEmergencyName = null;
    target.itemEmergencyNumber = null;
  }
}
