/*
 * Binds the activity_bloodpressure_fragment layout to typed fields: a RelativeLayout root, a
 * nested binding for the included common_topbar, a FrameLayout named frame, and a radio group with
 * day, week and month buttons. inflate builds the tree and hands it to bind. bind resolves the ids
 * in order, throws naming the first missing one, and otherwise returns a binding whose root field
 * and getRoot share the same RelativeLayout.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityBloodpressureFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the common_topbar include rather than a view, so the top bar's own views are
   * reached through it.
   */
  @NonNull
  public final CommonTopbarBinding commonTopbar;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RadioButton radioDay;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioWeek;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityBloodpressureFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonTopbarBinding commonTopbar, @NonNull FrameLayout frame,
      @NonNull RadioButton radioDay, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioMonth, @NonNull RadioButton radioWeek,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.commonTopbar = commonTopbar;
    this.frame = frame;
    this.radioDay = radioDay;
    this.radioGroup = radioGroup;
    this.radioMonth = radioMonth;
    this.radioWeek = radioWeek;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodpressureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodpressureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself while parent still
    // supplies layout parameters. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_bloodpressure_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodpressureFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.common_topbar;
      // Only the include's root View is looked up. CommonTopbarBinding.bind is applied to it
      // straight away, so any exception it raises comes before frame and the radio views are
      // checked.
      View commonTopbar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopbar == null) {
        break missingId;
      }
      CommonTopbarBinding binding_commonTopbar = CommonTopbarBinding.bind(commonTopbar);

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.radio_day;
      RadioButton radioDay = ViewBindings.findChildViewById(rootView, id);
      if (radioDay == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radio_month;
      RadioButton radioMonth = ViewBindings.findChildViewById(rootView, id);
      if (radioMonth == null) {
        break missingId;
      }

      id = R.id.radio_week;
      RadioButton radioWeek = ViewBindings.findChildViewById(rootView, id);
      if (radioWeek == null) {
        break missingId;
      }

      // The cast comes after every lookup has succeeded, so a missing view is reported before a
      // root of the wrong type could raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityBloodpressureFragmentBinding((RelativeLayout) rootView,
          binding_commonTopbar, frame, radioDay, radioGroup, radioMonth, radioWeek, root);
    }
    // id holds the id whose lookup failed, e.g. R.id.frame, giving "Missing required view with ID:
    // com.tormeria.wearfit2:id/frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
