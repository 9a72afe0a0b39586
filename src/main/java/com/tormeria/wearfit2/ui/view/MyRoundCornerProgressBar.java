/*
 * Subclasses the library's round-corner progress bar so that the filled part has rounded left
 * corners always and rounded right corners only when full. drawProgress builds a drawable in the
 * progress color, sets its corner radii, puts it on the progress layout as background, and resizes
 * that layout in proportion to progress over max.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

public class MyRoundCornerProgressBar extends RoundCornerProgressBar {

    public MyRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRoundCornerProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawProgress(LinearLayout progressLayout, float max, float progress, float yPosition, int progressLayoutHeight, int progressBorderWidth, int progressColor, boolean animate) {

//设置过度进度条
        GradientDrawable progressDrawable = createGradientDrawable(progressColor);

        // Integer division runs before the subtraction, so a layout height of 20 with a border of
        // 5 gives 20 - 2 = 18.
        int left = progressLayoutHeight - progressBorderWidth / 2;
        // right corners are only rounded once progress reaches max
        int right = progress == max ? left : 0;

        // GradientDrawable takes x/y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so the two outer pairs get the left radius and the middle pairs get the
        // right one.
        progressDrawable.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
        // setBackground exists only from API 16, so older platforms go through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            progressLayout.setBackground(progressDrawable);
        } else {
            progressLayout.setBackgroundDrawable(progressDrawable);
        }
        // Dividing by max/progress scales the width by progress/max. For example, yPosition 200,
        // border 5, max 100 and progress 25 gives 190 / 4 = 47. Progress 0 divides by an infinite
        // float and gives width 0.
        int progressWidth = (int) ((yPosition - progressBorderWidth * 2) / (max / progress));
        ViewGroup.LayoutParams progressParams = progressLayout.getLayoutParams();
        progressParams.width = progressWidth;
        progressLayout.setLayoutParams(progressParams);
    }
}
