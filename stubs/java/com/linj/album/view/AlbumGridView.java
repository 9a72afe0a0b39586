// Stand-in for the camera/album view library (com.linj), written from this project's callers.
package com.linj.album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The album's thumbnail grid; the project refers to it only as a view type, so it is a plain GridView. */
public class AlbumGridView extends GridView {
    public AlbumGridView(Context context) {
        super(context);
    }

    public AlbumGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
