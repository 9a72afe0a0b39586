/*
 * Binds one ecg_history_record_item layout, whose root is a LinearLayout, to its ten child views.
 * These are two CircleView widgets from the app's own ui.widge package, a LinearLayout, a
 * RelativeLayout and six TextViews. inflate creates the tree, optionally attaches it, and calls
 * bind. bind resolves the ten IDs in a fixed order and returns a binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first ID it could not resolve.
 * The fields are final, so each binding stays tied to the single tree it was built from.
 */
package com.tormeria.wearfit2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.CircleView;

public final class EcgHistoryRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleView cvEcgRange;

  @NonNull
  public final CircleView cvRhythmValue;

  @NonNull
  public final LinearLayout llEcg;

  @NonNull
  public final RelativeLayout rlEcg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEcgRange;

  @NonNull
  public final TextView tvEcgState;

  @NonNull
  public final TextView tvEcgValue;

  @NonNull
  public final TextView tvRhythmRange;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private EcgHistoryRecordItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleView cvEcgRange, @NonNull CircleView cvRhythmValue,
      @NonNull LinearLayout llEcg, @NonNull RelativeLayout rlEcg, @NonNull TextView tvDate,
      @NonNull TextView tvEcgRange, @NonNull TextView tvEcgState, @NonNull TextView tvEcgValue,
      @NonNull TextView tvRhythmRange, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cvEcgRange = cvEcgRange;
    this.cvRhythmValue = cvRhythmValue;
    this.llEcg = llEcg;
    this.rlEcg = rlEcg;
    this.tvDate = tvDate;
    this.tvEcgRange = tvEcgRange;
    this.tvEcgState = tvEcgState;
    this.tvEcgValue = tvEcgValue;
    this.tvRhythmRange = tvRhythmRange;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EcgHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no layout parameters from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EcgHistoryRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout parameters of the parent's type, while
    // false delays attaching until addView below, and then only if requested.
    View root = inflater.inflate(R.layout.ecg_history_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EcgHistoryRecordItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookup order runs cv_ecg_range, cv_rhythm_value, ll_ecg, rl_ecg, then the six TextViews.
    // If tv_ecg_state is missing, the first six checks pass, id is left at R.id.tv_ecg_state, and
    // tv_ecg_value, tv_rhythm_range and tv_time are never looked up.
    missingId: {
      id = R.id.cv_ecg_range;
      // findChildViewById returns the view typed to the local's declared class, here CircleView,
      // without an explicit cast.
      CircleView cvEcgRange = ViewBindings.findChildViewById(rootView, id);
      if (cvEcgRange == null) {
        break missingId;
      }

      id = R.id.cv_rhythm_value;
      CircleView cvRhythmValue = ViewBindings.findChildViewById(rootView, id);
      if (cvRhythmValue == null) {
        break missingId;
      }

      id = R.id.ll_ecg;
      LinearLayout llEcg = ViewBindings.findChildViewById(rootView, id);
      if (llEcg == null) {
        break missingId;
      }

      id = R.id.rl_ecg;
      RelativeLayout rlEcg = ViewBindings.findChildViewById(rootView, id);
      if (rlEcg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_ecg_range;
      TextView tvEcgRange = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgRange == null) {
        break missingId;
      }

      id = R.id.tv_ecg_state;
      TextView tvEcgState = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgState == null) {
        break missingId;
      }

      id = R.id.tv_ecg_value;
      TextView tvEcgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEcgValue == null) {
        break missingId;
      }

      id = R.id.tv_rhythm_range;
      TextView tvRhythmRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRhythmRange == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new EcgHistoryRecordItemBinding((LinearLayout) rootView, cvEcgRange, cvRhythmValue,
          llEcg, rlEcg, tvDate, tvEcgRange, tvEcgState, tvEcgValue, tvRhythmRange, tvTime);
    }
    // getResourceName turns the integer ID into its package:id/name form, so the exception message
    // names the missing view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
