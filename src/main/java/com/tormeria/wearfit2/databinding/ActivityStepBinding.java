/*
 * Holds typed references to the step screen's views: three radio buttons, their radio group, a
 * fragment container and the RelativeLayout root, which is also exposed as rlStep. The inflate
 * methods build the tree from the layout resource and pass it to bind. bind looks up the children
 * by ID in a fixed order and returns a new holder only if all are found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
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

/**
 * 计步主页对应的 ViewBinding 类
 * 功能：计步主页的视图绑定工具
 */
public final class ActivityStepBinding implements ViewBinding {


    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    /**
     * Same object as rootView; bind assigns the root to it directly instead of searching for it.
     */
    @NonNull
    public final RelativeLayout rlStep;

    @NonNull
    public final FrameLayout stepFragment;

    @NonNull
    public final RadioGroup stepRg;

    private ActivityStepBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RelativeLayout rlStep,
      @NonNull FrameLayout stepFragment, @NonNull RadioGroup stepRg) {
        this.rootView = rootView;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rlStep = rlStep;
        this.stepFragment = stepFragment;
        this.stepRg = stepRg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attachToParent true with a null
        // parent fails on addView.
        View root = inflater.inflate(R.layout.activity_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStepBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first, so a break reports exactly the view that was absent, and
        // the lookups after it are never attempted.
        missingId: {
            id = R.id.rb_1;
            RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb_2;
            RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb_3;
            RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
            if (rb3 == null) {
                break missingId;
            }

    // rlStep is the root itself, cast rather than searched for. If the root is not a
    // RelativeLayout, ClassCastException is thrown here, after the three radio buttons were found
    // but before step_fragment and step_rg are looked up.
    RelativeLayout rlStep = (RelativeLayout) rootView;

            id = R.id.step_fragment;
            FrameLayout stepFragment = ViewBindings.findChildViewById(rootView, id);
            if (stepFragment == null) {
                break missingId;
            }

            id = R.id.step_rg;
            RadioGroup stepRg = ViewBindings.findChildViewById(rootView, id);
            if (stepRg == null) {
                break missingId;
            }

            return new ActivityStepBinding((RelativeLayout) rootView, rb1, rb2, rb3, rlStep,
                    stepFragment, stepRg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
