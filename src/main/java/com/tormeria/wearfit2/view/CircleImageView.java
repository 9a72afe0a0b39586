package com.tormeria.wearfit2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tormeria.wearfit2.ui.widge.CircularHornImageView;

/**
 * Round image (avatars, colour dots): CircularHornImageView with the corner radius set to half the
 * shorter side, which clips the image to a circle.
 */
public class CircleImageView extends CircularHornImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected float getClipRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
