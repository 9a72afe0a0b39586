/*
 * Gives typed access to the views of the activity_health_data22 layout: the root LinearLayout, an
 * ImageView and six CardViews. Both inflate overloads lead to bind, which looks up the seven
 * children in a fixed order. It returns a binding only when all are found, so each public field is
 * non-null. The first missing child stops the lookup and is named in a NullPointerException.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;

public final class ActivityHealthData22Binding implements ViewBinding {
    /**
     * Kept private behind getRoot; it is the view given to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final CardView itemBloodOxygen;

    @NonNull
    public final CardView itemBloodPressure;

    @NonNull
    public final CardView itemBodyTemp;

    @NonNull
    public final CardView itemHeartrate;

    @NonNull
    public final CardView itemSleep;

    @NonNull
    public final CardView itemStep;

    /**
     * Private, so a binding can only come from bind with every view already found.
     */
    private ActivityHealthData22Binding(@NonNull LinearLayout rootView1,
            @NonNull ImageView backArrow, @NonNull CardView itemBloodOxygen,
            @NonNull CardView itemBloodPressure, @NonNull CardView itemBodyTemp,
            @NonNull CardView itemHeartrate, @NonNull CardView itemSleep,
            @NonNull CardView itemStep) {
        this.rootView = rootView1;
        this.backArrow = backArrow;
        this.itemBloodOxygen = itemBloodOxygen;
        this.itemBloodPressure = itemBloodPressure;
        this.itemBodyTemp = itemBodyTemp;
        this.itemHeartrate = itemHeartrate;
        this.itemSleep = itemSleep;
        this.itemStep = itemStep;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHealthData22Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with no attaching, which leaves the caller to place the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHealthData22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the root itself is returned and the parent, if given, only
        // shapes its layout params. addView below throws if attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.activity_health_data22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHealthData22Binding bind(@NonNull View rootView1) {
        // id of the view being looked up, reported if it is missing
        int id;
        // Each id is stored before its lookup, so the break leaves id naming the view that failed.
        // With back_arrow present but item_sleep and item_step missing, item_sleep is reported.
        missingId: {
            id = R.id.back_arrow;
            ImageView backArrow = ViewBindings.findChildViewById(rootView1, id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.item_blood_oxygen;
            CardView itemBloodOxygen = ViewBindings.findChildViewById(rootView1, id);
            if (itemBloodOxygen == null) {
                break missingId;
            }

            id = R.id.item_blood_pressure;
            CardView itemBloodPressure = ViewBindings.findChildViewById(rootView1, id);
            if (itemBloodPressure == null) {
                break missingId;
            }

            id = R.id.item_body_temp;
            CardView itemBodyTemp = ViewBindings.findChildViewById(rootView1, id);
            if (itemBodyTemp == null) {
                break missingId;
            }

            id = R.id.item_heartrate;
            CardView itemHeartrate = ViewBindings.findChildViewById(rootView1, id);
            if (itemHeartrate == null) {
                break missingId;
            }

            id = R.id.item_sleep;
            CardView itemSleep = ViewBindings.findChildViewById(rootView1, id);
            if (itemSleep == null) {
                break missingId;
            }

            id = R.id.item_step;
            CardView itemStep = ViewBindings.findChildViewById(rootView1, id);
            if (itemStep == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root of another type throws ClassCastException
            // here.
            return new ActivityHealthData22Binding((LinearLayout) rootView1, backArrow,
                    itemBloodOxygen, itemBloodPressure, itemBodyTemp, itemHeartrate, itemSleep,
                    itemStep);
        }
        // The id's resource name makes the message readable, for example one ending in
        // id/item_sleep.
        String missingId = rootView1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
