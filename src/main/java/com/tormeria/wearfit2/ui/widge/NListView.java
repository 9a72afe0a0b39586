package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.util.AttributeSet;

import com.tormeria.wearfit2.view.MyListView;

/**
 * List nested inside another list's row: shows all its rows instead of scrolling. It is the same
 * view as MyListView, kept under the name the row binding uses.
 */
public class NListView extends MyListView {

    public NListView(Context context) {
        super(context);
    }

    public NListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
