/*
 * Binds the heart screen layout, rooted at a RelativeLayout. inflate builds it from
 * R.layout.heartfragment2_activity_layout, and bind collects a FrameLayout, a RadioGroup, three
 * RadioButtons and the included top bar by id. The top bar view is wrapped in its own
 * CommonTopbarBinding before the remaining lookups, so that nested binding is created first. The
 * root field and getRoot both return the root RelativeLayout, and bind throws with the first id it
 * could not find.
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

public final class Heartfragment2ActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, not a View; it wraps the view found under common_topbar.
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
   * Same object as rootView, assigned by casting the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout root;

  private Heartfragment2ActivityLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static Heartfragment2ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Heartfragment2ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens in the next step and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.heartfragment2_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Heartfragment2ActivityLayoutBinding bind(@NonNull View rootView) {
    // Id of the lookup in progress; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.common_topbar;
      // Looked up as a plain View because only its presence is checked here;
      // CommonTopbarBinding.bind handles its children.
      View commonTopbar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopbar == null) {
        break missingId;
      }
      // Runs before frame and the radio views are checked, so any exception from the nested bind
      // propagates first and bypasses this method's missing-id message.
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

      // The root cast has no null check; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new Heartfragment2ActivityLayoutBinding((RelativeLayout) rootView,
          binding_commonTopbar, frame, radioDay, radioGroup, radioMonth, radioWeek, root);
    }
    // E.g. with radio_month absent, id holds R.id.radio_month and radio_week is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
