/*
 * Adds the rubber-band pull to a ScrollView by moving its first child with translationY, so the
 * ScrollView's own scroll offset is never changed. lastY holds the finger position between
 * onInterceptTouchEvent and onTouchEvent. The pulling flag carries a pull from one move event to
 * the next until the content is back at rest or the finger lifts.
 */
package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView with an elastic edge: pulled past the top or bottom, the content follows the finger
 * at half the distance and springs back on release.
 */
public class OverScrollView extends ScrollView {

    /**
     * Fraction of the finger movement that goes into the translation while pulling.
     */
    private static final float DAMPING = 0.5f;
    private float lastY;
    private boolean pulling;

    public OverScrollView(Context context) {
        super(context);
    }

    public OverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Recorded here as well, because onTouchEvent may not see the down event when a child
            // handles it, and dy would then start from an old position.
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = !canScrollVertically(-1);
                boolean atBottom = !canScrollVertically(1);
                float translation = content.getTranslationY();
                // A pull starts only when the view cannot scroll any further in the drag
                // direction, and then follows the finger both ways while pulling is true. For
                // example, at the top a 40 px drag down moves the content 20 px.
                if (pulling || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    float next = translation + dy * DAMPING;
                    // Once the content is back at rest, normal scrolling takes over again.
                    if ((translation > 0 && next < 0) || (translation < 0 && next > 0)) {
                        next = 0;
                    }
                    content.setTranslationY(next);
                    pulling = next != 0;
                    // Consuming the move keeps the ScrollView from scrolling at the same time;
                    // once next is 0 the event falls through to normal scrolling.
                    if (pulling) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Springs back to rest over 250 ms.
                if (content.getTranslationY() != 0) {
                    content.animate().translationY(0).setDuration(250).start();
                }
                pulling = false;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
