/*
 * Binds the emergency contact layout: a LinearLayout root plus six required views, namely a
 * Button, two EditTexts, two LinearLayouts and a SwipeMenuListView. Each inflate overload inflates
 * without attaching, adds the root to the parent only if asked, then calls bind. bind checks each
 * id in declaration order and throws a NullPointerException naming the first one absent.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;

public final class ActivityAddEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button emergencySave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llListview;

  /**
   * The type comes from the com.baoyz swipe menu library; the view with this id must be of that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView swipemenulistviewEmergency;

  private ActivityAddEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull Button emergencySave, @NonNull EditText etName, @NonNull EditText etNumber,
      @NonNull LinearLayout llEmergency, @NonNull LinearLayout llListview,
      @NonNull SwipeMenuListView swipemenulistviewEmergency) {
    this.rootView = rootView;
    this.emergencySave = emergencySave;
    this.etName = etName;
    this.etNumber = etNumber;
    this.llEmergency = llEmergency;
    this.llListview = llListview;
    this.swipemenulistviewEmergency = swipemenulistviewEmergency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below and never by the inflater, so bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_add_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmergencyContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if et_number is missing, the emergency_save and et_name lookups pass, id is left at
    // et_number, and the code falls through to the throw below.
    missingId: {
      id = R.id.emergency_save;
      Button emergencySave = ViewBindings.findChildViewById(rootView, id);
      if (emergencySave == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_emergency;
      LinearLayout llEmergency = ViewBindings.findChildViewById(rootView, id);
      if (llEmergency == null) {
        break missingId;
      }

      id = R.id.ll_listview;
      LinearLayout llListview = ViewBindings.findChildViewById(rootView, id);
      if (llListview == null) {
        break missingId;
      }

      id = R.id.swipemenulistview_emergency;
      SwipeMenuListView swipemenulistviewEmergency = ViewBindings.findChildViewById(rootView, id);
      if (swipemenulistviewEmergency == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityAddEmergencyContactBinding((LinearLayout) rootView, emergencySave, etName,
          etNumber, llEmergency, llListview, swipemenulistviewEmergency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
