/*
 * Clips the image's drawing to a rounded rectangle the size of the view, with a 6 dp corner radius
 * fixed at construction. onDraw rebuilds the path from the current size on each draw and asks
 * getClipRadius for the radius, so a subclass can change the corners by overriding that method.
 */
package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView with rounded corners: the image is clipped to a rounded rectangle.
 */
public class CircularHornImageView extends AppCompatImageView {

    /**
     * Path and rect are reused on every draw instead of being allocated each time.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public CircularHornImageView(Context context) {
        this(context, null);
    }

    public CircularHornImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularHornImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
    }

    /**
     * Radius used for the clip at the current size.
     */
    protected float getClipRadius() {
        return cornerRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getClipRadius();
        // With no radius or no size yet, the image draws unclipped.
        if (radius <= 0 || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Saving and restoring keeps the clip from reaching anything drawn later on the same
        // canvas.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
