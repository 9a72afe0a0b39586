/*
 * Binds hearts_day_fragment_layout, whose root is an OverScrollView, to typed fields for an inner
 * scroll view, a chart view, a timeline, and min and max labels. bind looks up each child by id
 * and either returns a complete binding or throws NullPointerException naming the first missing
 * id. The inflate overloads only create the tree before calling bind. Callers read the binding's
 * final fields; nothing changes after construction.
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

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.CureCircleEveryDayView1;
import com.tormeria.wearfit2.ui.view.ObservableScrollView1;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class HeartsDayFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final OverScrollView rootView;

    /**
     * Found by R.id.BScrollView among the root's descendants, so it is a different view from the
     * root scroll view.
     */
    @NonNull
    public final ObservableScrollView1 BScrollView;

    @NonNull
    public final CureCircleEveryDayView1 chartHeart;

    @NonNull
    public final LinearLayout minMax;

    /**
     * Not a child lookup: this is the root OverScrollView itself, so sc and getRoot() return the
     * same object.
     */
    @NonNull
    public final OverScrollView sc;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    private HeartsDayFragmentLayoutBinding(@NonNull OverScrollView rootView,
                                           @NonNull ObservableScrollView1 BScrollView,
                                           @NonNull CureCircleEveryDayView1 chartHeart,
                                           @NonNull LinearLayout minMax, @NonNull OverScrollView sc,
                                           @NonNull TimelineView timeline, @NonNull TextView tvMax,
                                           @NonNull TextView tvMin) {
        this.rootView = rootView;
        this.BScrollView = BScrollView;
        this.chartHeart = chartHeart;
        this.minMax = minMax;
        this.sc = sc;
        this.timeline = timeline;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
    }

    @Override
    @NonNull
    public OverScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeartsDayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; the caller must add it to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeartsDayFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the optional addView below does it, so a true
        // attachToParent with a null parent fails at that call.
        View root = inflater.inflate(R.layout.hearts_day_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeartsDayFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is reassigned before every lookup so that a null result, through break, leaves
            // the failing id for the error path.
            id = R.id.BScrollView;
            ObservableScrollView1 BScrollView = ViewBindings.findChildViewById(rootView, id);
            if (BScrollView == null) {
                break missingId;
            }

            id = R.id.chart_heart;
            CureCircleEveryDayView1 chartHeart = ViewBindings.findChildViewById(rootView, id);
            if (chartHeart == null) {
                break missingId;
            }

            id = R.id.min_max;
            LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
            if (minMax == null) {
                break missingId;
            }

            // The root is cast to OverScrollView here and again in the constructor call; a layout
            // whose root has another type throws ClassCastException before timeline and the labels
            // are checked.
            OverScrollView sc = (OverScrollView) rootView;

            id = R.id.timeline;
            TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
            if (timeline == null) {
                break missingId;
            }

            id = R.id.tv_max;
            TextView tvMax = ViewBindings.findChildViewById(rootView, id);
            if (tvMax == null) {
                break missingId;
            }

            id = R.id.tv_min;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            return new HeartsDayFragmentLayoutBinding((OverScrollView) rootView, BScrollView, chartHeart,
                    minMax, sc, timeline, tvMax, tvMin);
        }
        // Builds the message from the resource name of the id that failed; for example, a missing
        // tv_min leaves id equal to R.id.tv_min, and that entry is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
