/*
 * Binds the activity_jing_qi2 layout. inflate builds the tree and passes its root to bind, which
 * finds a TextView, an included title layout and a WheelPicker by id and hands them to the private
 * constructor. The title layout is wrapped in its own CommonTitleBinding, so its inner views are
 * reached through that binding's fields. The first id that is not found ends binding with a
 * NullPointerException naming that resource.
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

public final class ActivityJingQi2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final CommonTitleBinding titleLayout;

  @NonNull
  public final WheelPicker wheelPicker;

  private ActivityJingQi2Binding(@NonNull LinearLayout rootView, @NonNull TextView nextStep,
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
  public static ActivityJingQi2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingQi2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, not the parent. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_jing_qi2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingQi2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The included layout is fetched as a plain View and bound separately. If
      // CommonTitleBinding.bind throws, wheelPicker is never looked up.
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

      // The root is cast to LinearLayout only after all three lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ActivityJingQi2Binding((LinearLayout) rootView, nextStep, binding_titleLayout,
          wheelPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
