// Stand-in for the camera/album view library (com.linj), written from this project's callers.
package com.linj.album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The camera screen's thumbnail button: a plain ImageView. */
public class FilterImageView extends ImageView {
    public FilterImageView(Context context) {
        super(context);
    }

    public FilterImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
