/*
 * Gives typed access to hearts_week_fragment_layout, an OverScrollView holding a week chart, a
 * timeline, and a pair of min and max labels. The inflate overloads build the tree and pass it to
 * bind, which resolves the children in a fixed order. bind either returns a complete binding or
 * throws, naming the first id it could not find, so no field is ever left null.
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
import com.tormeria.wearfit2.ui.view.RectCircleWeekView;
import com.tormeria.wearfit2.ui.view.TimelineView;
import com.tormeria.wearfit2.ui.widge.OverScrollView;

public final class HeartsWeekFragmentLayoutBinding implements ViewBinding {
    @NonNull
    private final OverScrollView rootView;

    @NonNull
    public final RectCircleWeekView chartHeart;

    @NonNull
    public final LinearLayout minMax;

    /**
     * The root itself rather than a looked-up child; the same object as rootView and getRoot().
     */
    @NonNull
    public final OverScrollView sc;

    @NonNull
    public final TimelineView timeline;

    @NonNull
    public final TextView tvMax;

    @NonNull
    public final TextView tvMin;

    private HeartsWeekFragmentLayoutBinding(@NonNull OverScrollView rootView,
                                            @NonNull RectCircleWeekView chartHeart, @NonNull LinearLayout minMax,
                                            @NonNull OverScrollView sc, @NonNull TimelineView timeline,
                                            @NonNull TextView tvMax, @NonNull TextView tvMin) {
        this.rootView = rootView;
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
    public static HeartsWeekFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeartsWeekFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is always false here; the addView below attaches only when asked, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.hearts_week_fragment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeartsWeekFragmentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before the lookup; a null result breaks to the error path with
        // that id still set.
        missingId: {
            id = R.id.chart_heart;
            RectCircleWeekView chartHeart = ViewBindings.findChildViewById(rootView, id);
            if (chartHeart == null) {
                break missingId;
            }

            id = R.id.min_max;
            LinearLayout minMax = ViewBindings.findChildViewById(rootView, id);
            if (minMax == null) {
                break missingId;
            }

            // The cast comes before timeline and the labels are checked, so a wrong root type
            // surfaces as ClassCastException ahead of any missing-id error for them.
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

            // All lookups have succeeded by this point, so every constructor argument is non-null,
            // as the field annotations require.
            return new HeartsWeekFragmentLayoutBinding((OverScrollView) rootView, chartHeart, minMax, sc,
                    timeline, tvMax, tvMin);
        }
        // Resolves the id left by the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
