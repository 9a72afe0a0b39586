/*
 * Holds typed references to the views of the activity_ecg_measure_result layout, so callers can
 * reach them without repeated findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by resource id in a fixed order and hands the
 * results to the private constructor, which stores them in final fields. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing id, so a binding it returns
 * always has every field set.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.view.EcgGraphicView;
import com.tormeria.wearfit2.ui.view.HorizontalListView;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.view.PathView2;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps pointing at the same view objects for its whole life, even if the view tree is
 * later changed around them.
 */
public final class ActivityEcgMeasureResultBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. bind casts the root
     * view to LinearLayout, so a layout whose top element is any other class fails there with a
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds the same LinearLayout as rootView: bind passes the one root view for both constructor
     * arguments, so the two fields always refer to a single object.
     */
    @NonNull
    public final LinearLayout activityEcgMeasureResult;
    @NonNull
    public final TextView bpmPercent;
    /**
     * Both CircleView fields share one class, so bind's casts cannot tell them apart; each one is
     * identified only by its resource id, cv_ecg_progress or cv_rhythm_progress.
     */
    @NonNull
    public final CircleView cvEcgProgress;
    @NonNull
    public final CircleView cvRhythmProgress;
    /**
     * Found under the ecg_graphic_view id and cast to EcgGraphicView. If the layout placed a
     * different view class under that id, the cast in bind would throw ClassCastException instead
     * of the NullPointerException used for missing views.
     */
    @NonNull
    public final EcgGraphicView ecgGraphicView;
    @NonNull
    public final RelativeLayout ecgResultRl;
    /**
     * Typed as the app's HorizontalListView and found under the hr_list id; like every other
     * child, it must be present or bind throws.
     */
    @NonNull
    public final HorizontalListView hrList;
    @NonNull
    public final ImageView ivCreatePdf;
    @NonNull
    public final ImageView ivPause;
    @NonNull
    public final ImageView ivScreenRotate;
    @NonNull
    public final TextView measurementAnalysis;
    /**
     * Unlike the other custom views, which come from the ui.view and ui.widge packages, this one
     * is taken from the app's view package; the lookup only cares that the view under the
     * pathview2 id is a PathView2.
     */
    @NonNull
    public final PathView2 pathview2;
    @NonNull
    public final ProgressColorValueView progressColorValueView;
    /**
     * Looked up under the id sb. A layout that declares its SeekBar under any other id leaves this
     * lookup null and makes bind throw.
     */
    @NonNull
    public final SeekBar sb;
    /**
     * bind finds this ScrollView like any other child. Views nested inside it are still found,
     * because the lookup searches below the root at any depth, not only among direct children.
     */
    @NonNull
    public final ScrollView svEcgMeasure;
    @NonNull
    public final TextView tvAtriumQuiver;
    @NonNull
    public final TextView tvAtriumQuiverValue;
    /**
     * tvEcgNormalRange and tvNormalRange are separate fields with separate ids, and bind looks
     * them up at different points in its chain, so each must exist in the layout on its own.
     */
    @NonNull
    public final TextView tvEcgNormalRange;
    @NonNull
    public final TextView tvEcgValue;
    @NonNull
    public final TextView tvEcgValueRange;
    @NonNull
    public final TextView tvGain;
    @NonNull
    public final TextView tvGoSpeed;
    @NonNull
    public final TextView tvHrAnalysis;
    @NonNull
    public final TextView tvMeasureTime;
    @NonNull
    public final TextView tvNormalRange;
    @NonNull
    public final TextView tvNormalValue;
    @NonNull
    public final TextView tvPlayTime;
    @NonNull
    public final TextView tvRhythmMissing;
    @NonNull
    public final TextView tvRhythmMissingValue;
    @NonNull
    public final TextView tvRhythmNormal;
    @NonNull
    public final TextView tvRhythmNormalRange;
    @NonNull
    public final TextView tvRhythmNormalValue;
    @NonNull
    public final TextView tvRhythmStatus;
    @NonNull
    public final TextView tvRhythmValue;
    @NonNull
    public final TextView tvSlightly;
    @NonNull
    public final TextView tvSlightlyValue;
    /**
     * tvToo and tvTooValue are the last pair bind looks up. A missing tv_too_value is therefore
     * reported only when every other required view has already been found.
     */
    @NonNull
    public final TextView tvToo;
    @NonNull
    public final TextView tvTooValue;

    /**
     * Takes the root plus 38 views in the same order as the field declarations. bind must pass its
     * arguments in exactly this order. Many neighbouring parameters share the type TextView, so a
     * swapped pair would still compile but wire each field to the other's view.
     */
    private ActivityEcgMeasureResultBinding(@NonNull final LinearLayout rootView,
            @NonNull final LinearLayout activityEcgMeasureResult, @NonNull final TextView bpmPercent,
            @NonNull final CircleView cvEcgProgress, @NonNull final CircleView cvRhythmProgress,
            @NonNull final EcgGraphicView ecgGraphicView, @NonNull final RelativeLayout ecgResultRl,
            @NonNull final HorizontalListView hrList, @NonNull final ImageView ivCreatePdf,
            @NonNull final ImageView ivPause, @NonNull final ImageView ivScreenRotate,
            @NonNull final TextView measurementAnalysis, @NonNull final PathView2 pathview2,
            @NonNull final ProgressColorValueView progressColorValueView, @NonNull final SeekBar sb,
            @NonNull final ScrollView svEcgMeasure, @NonNull final TextView tvAtriumQuiver,
            @NonNull final TextView tvAtriumQuiverValue, @NonNull final TextView tvEcgNormalRange,
            @NonNull final TextView tvEcgValue, @NonNull final TextView tvEcgValueRange,
            @NonNull final TextView tvGain, @NonNull final TextView tvGoSpeed, @NonNull final TextView tvHrAnalysis,
            @NonNull final TextView tvMeasureTime, @NonNull final TextView tvNormalRange,
            @NonNull final TextView tvNormalValue, @NonNull final TextView tvPlayTime,
            @NonNull final TextView tvRhythmMissing, @NonNull final TextView tvRhythmMissingValue,
            @NonNull final TextView tvRhythmNormal, @NonNull final TextView tvRhythmNormalRange,
            @NonNull final TextView tvRhythmNormalValue, @NonNull final TextView tvRhythmStatus,
            @NonNull final TextView tvRhythmValue, @NonNull final TextView tvSlightly,
            @NonNull final TextView tvSlightlyValue, @NonNull final TextView tvToo, @NonNull final TextView tvTooValue) {
        // No null checks are made here. The non-null guarantee comes entirely from the checks bind
        // runs before calling this constructor.
        this.rootView = rootView;
        // Receives the same reference as rootView, because bind passes the root view for both
        // arguments.
        this.activityEcgMeasureResult = activityEcgMeasureResult;
        this.bpmPercent = bpmPercent;
        this.cvEcgProgress = cvEcgProgress;
        this.cvRhythmProgress = cvRhythmProgress;
        this.ecgGraphicView = ecgGraphicView;
        this.ecgResultRl = ecgResultRl;
        this.hrList = hrList;
        this.ivCreatePdf = ivCreatePdf;
        this.ivPause = ivPause;
        this.ivScreenRotate = ivScreenRotate;
        this.measurementAnalysis = measurementAnalysis;
        this.pathview2 = pathview2;
        this.progressColorValueView = progressColorValueView;
        this.sb = sb;
        this.svEcgMeasure = svEcgMeasure;
        this.tvAtriumQuiver = tvAtriumQuiver;
        this.tvAtriumQuiverValue = tvAtriumQuiverValue;
        this.tvEcgNormalRange = tvEcgNormalRange;
        this.tvEcgValue = tvEcgValue;
        this.tvEcgValueRange = tvEcgValueRange;
        this.tvGain = tvGain;
        this.tvGoSpeed = tvGoSpeed;
        this.tvHrAnalysis = tvHrAnalysis;
        this.tvMeasureTime = tvMeasureTime;
        this.tvNormalRange = tvNormalRange;
        this.tvNormalValue = tvNormalValue;
        this.tvPlayTime = tvPlayTime;
        this.tvRhythmMissing = tvRhythmMissing;
        this.tvRhythmMissingValue = tvRhythmMissingValue;
        this.tvRhythmNormal = tvRhythmNormal;
        this.tvRhythmNormalRange = tvRhythmNormalRange;
        this.tvRhythmNormalValue = tvRhythmNormalValue;
        this.tvRhythmStatus = tvRhythmStatus;
        this.tvRhythmValue = tvRhythmValue;
        this.tvSlightly = tvSlightly;
        this.tvSlightlyValue = tvSlightlyValue;
        this.tvToo = tvToo;
        this.tvTooValue = tvTooValue;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the concrete
     * root class without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut that inflates with no parent. With a null parent, the inflater has no container
     * type to build LayoutParams from, so the root's layout_ attributes are not turned into params
     * at this point.
     */
    @NonNull
    public static ActivityEcgMeasureResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Inflates the layout and optionally attaches it. Either way, the binding returned is built
     * from the new layout root and never from parent.
     */
    @NonNull
    public static ActivityEcgMeasureResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, even when the caller asked to
        // attach. LayoutInflater.inflate returns the parent when it attaches, which would make
        // bind run on the parent instead of the layout root. Passing parent still lets the
        // inflater create LayoutParams that match the parent's class.
        View root = inflater.inflate(com.tormeria.wearfit2.R.layout.activity_ecg_measure_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly. The root already carries LayoutParams generated from parent during inflation,
        // and addView keeps them.
        if (attachToParent) {
            parent.addView(root);
        }
        // inflate goes through the same bind used for an existing view, so both inflate overloads
        // share its checks and its way of failing.
        return bind(root);
    }

    /**
     * Works on a root inflated anywhere, as long as it is the top LinearLayout of this layout and
     * not one of its children, since every lookup searches only below the given view.
     */
    @NonNull
    public static ActivityEcgMeasureResultBinding bind(@NonNull View view) {
        // Casting the root first means a root of the wrong class fails with ClassCastException
        // before any child is looked up.
        LinearLayout activityEcgMeasureResult = (LinearLayout) view;
        // id always holds the id of the lookup in progress. Each step below sets it before
        // searching, so when a lookup returns null and control falls out of the nesting, id still
        // names the missing view for the error message.
        int id = R.id.bpm_percent;
        // Casting a null result is legal in Java, so these casts never fail for a missing view; a
        // cast throws only when a view is present but of the wrong class.
        TextView bpmPercent = (TextView) ViewBindings.findChildViewById(view, R.id.bpm_percent);
        if (bpmPercent != null) {
            // Worked case: if cv_ecg_progress is absent, id becomes R.id.cv_ecg_progress here, the
            // lookup below returns null, its if is skipped, every enclosing block then ends, and
            // the throw at the bottom reports cv_ecg_progress.
            id = R.id.cv_ecg_progress;
            CircleView cvEcgProgress = (CircleView) ViewBindings.findChildViewById(view, R.id.cv_ecg_progress);
            if (cvEcgProgress != null) {
                id = R.id.cv_rhythm_progress;
                CircleView cvRhythmProgress = (CircleView) ViewBindings.findChildViewById(view, R.id.cv_rhythm_progress);
                if (cvRhythmProgress != null) {
                    id = R.id.ecg_graphic_view;
                    EcgGraphicView ecgGraphicView = (EcgGraphicView) ViewBindings.findChildViewById(view, R.id.ecg_graphic_view);
                    if (ecgGraphicView != null) {
                        id = R.id.ecg_result_rl;
                        RelativeLayout ecgResultRl = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ecg_result_rl);
                        if (ecgResultRl != null) {
                            id = R.id.hr_list;
                            // The lookups follow the field order, so when several views are
                            // missing, only the first in this order is named. For example, a
                            // layout lacking both hr_list and tv_gain reports hr_list, because
                            // hr_list is checked at a shallower level of the nesting.
                            HorizontalListView hrList = (HorizontalListView) ViewBindings.findChildViewById(view, R.id.hr_list);
                            if (hrList != null) {
                                id = R.id.iv_create_pdf;
                                ImageView ivCreatePdf = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_create_pdf);
                                if (ivCreatePdf != null) {
                                    id = R.id.iv_pause;
                                    ImageView ivPause = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_pause);
                                    if (ivPause != null) {
                                        id = R.id.iv_screen_rotate;
                                        ImageView ivScreenRotate = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_screen_rotate);
                                        if (ivScreenRotate != null) {
                                            id = R.id.measurement_analysis;
                                            TextView measurementAnalysis = (TextView) ViewBindings.findChildViewById(view, R.id.measurement_analysis);
                                            if (measurementAnalysis != null) {
                                                id = R.id.pathview2;
                                                PathView2 pathview2 = (PathView2) ViewBindings.findChildViewById(view, R.id.pathview2);
                                                if (pathview2 != null) {
                                                    id = R.id.progressColorValueView;
                                                    // This id is written in camel case as
                                                    // progressColorValueView, unlike its snake_case
                                                    // neighbours. The lookup needs the id name the
                                                    // layout declares, so renaming it in only one of the
                                                    // two places makes bind throw here.
                                                    ProgressColorValueView progressColorValueView = (ProgressColorValueView) ViewBindings.findChildViewById(view, R.id.progressColorValueView);
                                                    if (progressColorValueView != null) {
                                                        id = R.id.sb;
                                                        SeekBar sb = (SeekBar) ViewBindings.findChildViewById(view, R.id.sb);
                                                        if (sb != null) {
                                                            id = R.id.sv_ecg_measure;
                                                            // Found like every other view: being a container
                                                            // does not change how bind looks it up or what
                                                            // happens when it is absent.
                                                            ScrollView svEcgMeasure = (ScrollView) ViewBindings.findChildViewById(view, R.id.sv_ecg_measure);
                                                            if (svEcgMeasure != null) {
                                                                id = R.id.tv_atrium_quiver;
                                                                TextView tvAtriumQuiver = (TextView) ViewBindings.findChildViewById(view, R.id.tv_atrium_quiver);
                                                                if (tvAtriumQuiver != null) {
                                                                    id = R.id.tv_atrium_quiver_value;
                                                                    TextView tvAtriumQuiverValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_atrium_quiver_value);
                                                                    if (tvAtriumQuiverValue != null) {
                                                                        id = R.id.tv_ecg_normal_range;
                                                                        TextView tvEcgNormalRange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ecg_normal_range);
                                                                        if (tvEcgNormalRange != null) {
                                                                            id = R.id.tv_ecg_value;
                                                                            TextView tvEcgValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ecg_value);
                                                                            if (tvEcgValue != null) {
                                                                                id = R.id.tv_ecg_value_range;
                                                                                TextView tvEcgValueRange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_ecg_value_range);
                                                                                if (tvEcgValueRange != null) {
                                                                                    id = R.id.tv_gain;
                                                                                    TextView tvGain = (TextView) ViewBindings.findChildViewById(view, R.id.tv_gain);
                                                                                    if (tvGain != null) {
                                                                                        id = R.id.tv_go_speed;
                                                                                        TextView tvGoSpeed = (TextView) ViewBindings.findChildViewById(view, R.id.tv_go_speed);
                                                                                        if (tvGoSpeed != null) {
                                                                                            id = R.id.tv_hr_analysis;
                                                                                            TextView tvHrAnalysis = (TextView) ViewBindings.findChildViewById(view, R.id.tv_hr_analysis);
                                                                                            if (tvHrAnalysis != null) {
                                                                                                 // Each lookup starts a fresh search from the root
                                                                                                 // view, so the order of these steps affects only
                                                                                                 // which missing id is reported, not which views are
                                                                                                 // found.
                                                                                                 id = R.id.tv_measure_time;
                                                                                                 TextView tvMeasureTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_measure_time);
                                                                                                 if (tvMeasureTime!= null) {
                                                                                                       id = R.id.tv_normal_range;
                                                                                                       TextView tvNormalRange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_normal_range);
                                                                                                       if (tvNormalRange!= null) {
                                                                              // The nesting continues unchanged from here on: each
                                                                              // following if sits inside the previous one, as the
                                                                              // long run of closing braces further down shows.
                                                                              id = R.id.tv_normal_value;
                                                                              TextView tvNormalValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_normal_value);
                                                                              if (tvNormalValue!= null) {
                                                                                    id = R.id.tv_play_time;
                                                                                    TextView tvPlayTime = (TextView) ViewBindings.findChildViewById(view, R.id.tv_play_time);
                                                                                    if (tvPlayTime!= null) {
                                                                                          id = R.id.tv_rhythm_missing;
                                                                                          TextView tvRhythmMissing = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_missing);
                                                                                          if (tvRhythmMissing!= null) {
                                                                                                 id = R.id.tv_rhythm_missing_value;
                                                                                                 TextView tvRhythmMissingValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_missing_value);
                                                                                                 if (tvRhythmMissingValue!= null) {
                                                                                                       id = R.id.tv_rhythm_normal;
                                                                                                       TextView tvRhythmNormal = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_normal);
                                                                                                       if (tvRhythmNormal!= null) {
                                                                                                              id = R.id.tv_rhythm_normal_range;
                                                                                                              TextView tvRhythmNormalRange = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_normal_range);
                                                                                                              if (tvRhythmNormalRange!= null) {
                                                                                                                     id = R.id.tv_rhythm_normal_value;
                                                                                                                     TextView tvRhythmNormalValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_normal_value);
                                                                                                                     if (tvRhythmNormalValue!= null) {
                                                                                                                            id = R.id.tv_rhythm_status;
                                                                                                                            TextView tvRhythmStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_status);
                                                                                                                            if (tvRhythmStatus!= null) {
                                                                                                                                   id = R.id.tv_rhythm_value;
                                                                                                                                   TextView tvRhythmValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_rhythm_value);
                                                                                                                                   if (tvRhythmValue!= null) {
                                                                                                                                          id = R.id.tv_slightly;
                                                                                                                                          TextView tvSlightly = (TextView) ViewBindings.findChildViewById(view, R.id.tv_slightly);
                                                                                                                                          if (tvSlightly!= null) {
                                                                                                                                                 id = R.id.tv_slightly_value;
                                                                                                                                                 TextView tvSlightlyValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_slightly_value);
                                                                                                                                                 if (tvSlightlyValue!= null) {
                                                                                                                                                        id = R.id.tv_too;
                                                                                                                                                        TextView tvToo = (TextView) ViewBindings.findChildViewById(view, R.id.tv_too);
                                                                                                                                                        if (tvToo!= null) {
                                                                                                                                                               id = R.id.tv_too_value;
                                                                                                                                                               TextView tvTooValue = (TextView) ViewBindings.findChildViewById(view, R.id.tv_too_value);
                                                                                                                                                               // This is the innermost check. Reaching the return
                                                                                                                                                               // below means all 37 child lookups succeeded and
                                                                                                                                                               // every local holds a non-null view.
                                                                                                                                                               if (tvTooValue!= null) {
                                                                                                                                                                      // The root view is passed twice, once as rootView
                                                                                                                                                                      // and once as activityEcgMeasureResult. The
                                                                                                                                                                      // arguments must line up one for one with the
                                                                                                                                                                      // constructor's parameter list.
                                                                                                                                                                      return new ActivityEcgMeasureResultBinding((LinearLayout) view, activityEcgMeasureResult, bpmPercent, cvEcgProgress, cvRhythmProgress, ecgGraphicView, ecgResultRl, hrList, ivCreatePdf, ivPause, ivScreenRotate, measurementAnalysis, pathview2, progressColorValueView, sb, svEcgMeasure, tvAtriumQuiver, tvAtriumQuiverValue, tvEcgNormalRange, tvEcgValue, tvEcgValueRange, tvGain, tvGoSpeed, tvHrAnalysis, tvMeasureTime, tvNormalRange, tvNormalValue, tvPlayTime, tvRhythmMissing, tvRhythmMissingValue, tvRhythmNormal, tvRhythmNormalRange, tvRhythmNormalValue, tvRhythmStatus, tvRhythmValue, tvSlightly, tvSlightlyValue, tvToo, tvTooValue);
                                                                                                                                                               }
                                                                                                                                                        }
                                                                                                                                                 }
                                                                                                                                          }
                                                                                                                                   }
                                                                                                                            }
                                                                                                                     }
                                                                                                              }
                                                                                                       }
                                                                                                 }
                                                                                          }
                                                                                    }
                                                                              }
                                                                                                       }
                                                                                                 }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form. For example, a layout with no
        // tv_gain ends here with "com.tormeria.wearfit2:id/tv_gain", and the message becomes
        // "Missing required view with ID: com.tormeria.wearfit2:id/tv_gain".
        String missingId = view.getResources().getResourceName(id);
        // The exception is unchecked, so callers of bind and of both inflate methods receive it
        // without any throws clause. It is reached only when the nested checks finish without
        // returning, which means at least one required view was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
