/*
 * Binds the activity_fatigue_frahment layout, which holds the topbar include, a FrameLayout with
 * id frame, and the radio_day, radio_week and radio_month buttons with their radioGroup, to typed
 * fields. inflate creates the tree and calls bind. bind checks each id in sequence, wraps the
 * topbar in CommonTopbarBinding, takes root from the root view itself, and throws a
 * NullPointerException naming the first absent id.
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

public final class ActivityFatigueFrahmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Same object as rootView; both are set from the single cast in bind.
   */
  @NonNull
  public final RelativeLayout root;

  private ActivityFatigueFrahmentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFatigueFrahmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatigueFrahmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so a null parent with attachToParent true
    // fails in addView.
    View root = inflater.inflate(R.layout.activity_fatigue_frahment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatigueFrahmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The topbar is checked first, so a layout missing it reports common_topbar even if frame or
    // the radio views are also absent.
    missingId: {
      id = R.id.common_topbar;
      View commonTopbar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopbar == null) {
        break missingId;
      }
      // Only reached once the include exists; an exception from the nested bind leaves this method
      // before frame is looked up.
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

      // The root is cast rather than looked up, as the child search covers only views below it; a
      // root that is not a RelativeLayout throws ClassCastException after the six lookups above.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityFatigueFrahmentBinding((RelativeLayout) rootView, binding_commonTopbar,
          frame, radioDay, radioGroup, radioMonth, radioWeek, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
