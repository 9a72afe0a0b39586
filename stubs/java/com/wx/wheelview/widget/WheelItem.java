// Stand-in for the com.wx.wheelview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/** One wheel row: centred single-line text. */
public class WheelItem extends TextView {

    public WheelItem(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }
}
