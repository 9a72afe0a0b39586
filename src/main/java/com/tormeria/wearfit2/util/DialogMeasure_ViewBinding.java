/*
 * Fills each DialogMeasure view field by looking up its id in a source view and casting it to the
 * field's type, and clears those fields again on unbind. A lookup fails if an id is missing or
 * holds a view of another type.
 */
package com.tormeria.wearfit2.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormeria.wearfit2.R;

public class DialogMeasure_ViewBinding implements Unbinder {
    private DialogMeasure target;

    public DialogMeasure_ViewBinding(DialogMeasure target) {
        // Uses the dialog window's decor view, so the content view must already be set or every
        // lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public DialogMeasure_ViewBinding(DialogMeasure target, View source) {
        this.target = target;

        target.tv_once_measure = Utils.findRequiredViewAsType(source, R.id.tv_once_measure, "field 'tv_once_measure'", TextView.class);
        target.tv_real_time_measure = Utils.findRequiredViewAsType(source, R.id.tv_real_time_measure, "field 'tv_real_time_measure'", TextView.class);
        target.close_btn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'close_btn'", ImageView.class);
        target.mMeasureSkillMesssage = Utils.findRequiredViewAsType(source, R.id.measure_skill_messsage, "field 'mMeasureSkillMesssage'", TextView.class);
        target.mTvMeasure = Utils.findRequiredViewAsType(source, R.id.tv_measure, "field 'mTvMeasure'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogMeasure target = this.target;
        // A second unbind throws here, and clearing target first stops this binding from being
        // used again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_once_measure = null;
        target.tv_real_time_measure = null;
        target.close_btn = null;
        target.mMeasureSkillMesssage = null;
        target.mTvMeasure = null;
    }
}
