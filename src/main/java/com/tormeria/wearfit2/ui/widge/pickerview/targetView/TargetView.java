/*
 * Accepts a targetView.LoopListener and wraps it in the pickerview.LoopListener that LoopView
 * calls. Drawing, scrolling and selection all come unchanged from LoopView.
 */
package com.tormeria.wearfit2.ui.widge.pickerview.targetView;

import android.content.Context;
import android.util.AttributeSet;

import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;

/**
 * Wheel picker for target values; the LoopView wheel, taking this package's LoopListener.
 */
public class TargetView extends LoopView {

    public TargetView(Context context) {
        super(context);
    }

    public TargetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TargetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(final LoopListener listener) {
        // A null listener is passed on as null, so LoopView skips reporting instead of calling a
        // wrapper with nothing inside.
        super.setListener(listener == null ? null : new com.tormeria.wearfit2.ui.widge.pickerview.LoopListener() {
            @Override
            public void onItemSelect(int item) {
                listener.onItemSelect(item);
            }
        });
    }
}
