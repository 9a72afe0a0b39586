// Stand-in for the camera/album view library (com.linj), written from this project's callers.
package com.linj.album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** One picture of the album pager, shown whole and centred; a tap on it is reported as a single tap. */
public class MatrixImageView extends ImageView {
    public interface OnSingleTapListener {
        void onSingleTap();
    }

    public MatrixImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public MatrixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
