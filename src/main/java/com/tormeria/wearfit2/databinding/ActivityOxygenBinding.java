/*
 * Keeps typed references to the activity_oxygen layout: three radio buttons for day, week and
 * month, and a FrameLayout container, under a RelativeLayout root. inflate builds the tree and
 * calls bind. bind either returns a holder with every field set or throws, naming the first
 * required id it could not find.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityOxygenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton oxygenDay;

  @NonNull
  public final FrameLayout oxygenFragment;

  @NonNull
  public final RadioButton oxygenMonth;

  @NonNull
  public final RadioButton oxygenWeek;

  @NonNull
  public final RelativeLayout rlOxygen;

  private ActivityOxygenBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton oxygenDay,
      @NonNull FrameLayout oxygenFragment, @NonNull RadioButton oxygenMonth,
      @NonNull RadioButton oxygenWeek, @NonNull RelativeLayout rlOxygen) {
    this.rootView = rootView;
    this.oxygenDay = oxygenDay;
    this.oxygenFragment = oxygenFragment;
    this.oxygenMonth = oxygenMonth;
    this.oxygenWeek = oxygenWeek;
    this.rlOxygen = rlOxygen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOxygenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root stays detached and has no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOxygenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means a true flag with a null
    // parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_oxygen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOxygenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in this order: day, fragment container, month, week. The id left in id after a
    // break identifies the first of these that is absent. For example, if oxygen_week is missing,
    // the message names oxygen_week.
    missingId: {
      id = R.id.oxygen_day;
      RadioButton oxygenDay = ViewBindings.findChildViewById(rootView, id);
      if (oxygenDay == null) {
        break missingId;
      }

      id = R.id.oxygen_fragment;
      FrameLayout oxygenFragment = ViewBindings.findChildViewById(rootView, id);
      if (oxygenFragment == null) {
        break missingId;
      }

      id = R.id.oxygen_month;
      RadioButton oxygenMonth = ViewBindings.findChildViewById(rootView, id);
      if (oxygenMonth == null) {
        break missingId;
      }

      id = R.id.oxygen_week;
      RadioButton oxygenWeek = ViewBindings.findChildViewById(rootView, id);
      if (oxygenWeek == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so rlOxygen is the same object as rootView,
      // and a failure can never report this id.
      RelativeLayout rlOxygen = (RelativeLayout) rootView;

      // Both casts throw ClassCastException if the view passed to bind is not a RelativeLayout.
      return new ActivityOxygenBinding((RelativeLayout) rootView, oxygenDay, oxygenFragment,
          oxygenMonth, oxygenWeek, rlOxygen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
