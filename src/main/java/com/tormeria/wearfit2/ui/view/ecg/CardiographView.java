package com.tormeria.wearfit2.ui.view.ecg;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ECG grid-paper base that PathView draws its trace on. It is the same view as CardiographView2,
 * kept under the name PathView extends.
 */
public class CardiographView extends CardiographView2 {

    public CardiographView(Context context) {
        super(context);
    }

    public CardiographView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardiographView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
