/*
 * Binds the activity_jing_qi3 layout through inflate and then bind. bind looks up the next_step
 * TextView, the included title_layout and a WheelPicker in that order, then builds the binding
 * through the private constructor. The included title is bound by CommonTitleBinding.bind, so its
 * views live one level down, under titleLayout. A missing id stops the lookups and is reported by
 * its resource name in a NullPointerException.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.tormeria.wearfit2.R;

public final class ActivityJingQi3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final WheelPicker wheelPicker;

  private ActivityJingQi3Binding(@NonNull LinearLayout rootView, @NonNull TextView nextStep,
      @NonNull CommonTitleBinding titleLayout, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.nextStep = nextStep;
    this.titleLayout = titleLayout;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingQi3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingQi3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false. When attachToParent
    // is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jing_qi3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingQi3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // This view is looked up as a plain View because it is handed straight to
      // CommonTitleBinding.bind. A failure inside that call escapes before wheelPicker is checked.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleLayout = CommonTitleBinding.bind(titleLayout);

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // Reached only if every lookup returned non-null. The cast to LinearLayout fails with
      // ClassCastException for a root of any other type.
      return new ActivityJingQi3Binding((LinearLayout) rootView, nextStep, binding_titleLayout,
          wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
