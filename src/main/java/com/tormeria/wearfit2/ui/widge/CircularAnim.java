/*
 * Plays a circular reveal of a full-window ImageView. fullActivity keeps the activity and trigger
 * view, colorOrImageRes sets what the cover shows, and go adds the cover to the decor view,
 * reveals it from the trigger's centre, calls the listener at the end and removes the cover a
 * second later. go reads sizes and window positions, so it must run after the trigger and the
 * decor view are laid out.
 */
package com.tormeria.wearfit2.ui.widge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Circular reveal that grows from a view until a colour or image covers the whole activity, then
 * tells the listener (usually to start the next screen).
 * Use: CircularAnim.fullActivity(activity, view).colorOrImageRes(R.color.x).go(listener).
 */
public class CircularAnim {

    /**
     * Reveal length in milliseconds.
     */
    private static final long DURATION = 618;

    public static FullActivityBuilder fullActivity(Activity activity, View triggerView) {
        return new FullActivityBuilder(activity, triggerView);
    }

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    public static class FullActivityBuilder {
        private final Activity activity;
        private final View triggerView;
        /**
         * White is used when colorOrImageRes is never called.
         */
        private int colorOrImageRes = android.R.color.white;

        FullActivityBuilder(Activity activity, View triggerView) {
            this.activity = activity;
            this.triggerView = triggerView;
        }

        public FullActivityBuilder colorOrImageRes(int colorOrImageRes) {
            this.colorOrImageRes = colorOrImageRes;
            return this;
        }

        public void go(final OnAnimationEndListener listener) {
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            final ImageView cover = new ImageView(activity);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A colour resource also loads as a drawable here, so the same ImageView covers both
            // colours and images.
            cover.setImageResource(colorOrImageRes);
            decorView.addView(cover, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            int[] location = new int[2];
            triggerView.getLocationInWindow(location);
            // Window coordinates; the cover fills the decor view, so they also serve as the
            // cover's own coordinates.
            int cx = location[0] + triggerView.getWidth() / 2;
            int cy = location[1] + triggerView.getHeight() / 2;
            int w = decorView.getWidth();
            // With a 1080 by 1920 window and a trigger centred at (100, 1800), the end radius is
            // hypot(980, 1800), about 2049.5 px, the distance to the top-right corner.
            int h = decorView.getHeight();
            // Far enough to reach the farthest corner from the trigger's centre.
            float endRadius = (float) Math.hypot(Math.max(cx, w - cx), Math.max(cy, h - cy));
            // The circle starts inside the trigger: a 48 by 40 px trigger gives a start radius of
            // 20 px.
            float startRadius = Math.min(triggerView.getWidth(), triggerView.getHeight()) / 2f;

            Animator animator = ViewAnimationUtils.createCircularReveal(cover, cx, cy, startRadius, endRadius);
            animator.setDuration(DURATION);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // A null listener is allowed; the cover is still removed afterwards.
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                    // The cover stays a moment so the next screen opens over it, then goes.
                    decorView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            decorView.removeView(cover);
                        }
                    }, 1000);
                }
            });
            animator.start();
        }
    }
}
