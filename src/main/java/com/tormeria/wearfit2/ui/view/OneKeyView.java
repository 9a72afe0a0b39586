/*
 * Draws a round button around the view's center: a thin white ring, a gray-to-white gradient disc,
 * a solid white inner disc, and a small glowing dot on the ring. startRotate makes onDraw move the
 * dot 5 degrees per frame by invalidating itself after each frame. stopRotate sets a flag that the
 * next frame reads; it then resets both flags and draws the dot back at the top. Every radius is a
 * multiple of the dimens10 dimension.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.tormeria.wearfit2.R;

public class OneKeyView extends View {
    private float rotationAngle;
    private Paint paintA;
    private Paint paintB;
    private Paint paintC;
    private Shader mRadialGradientA;
    private Shader mRadialGradientB;
    private float height;
    private float width;
    private Context context;
    /**
     * Base length in pixels. The ring has radius 9.5 units, the gradient disc 8, the inner disc
     * 6.5, and the dot 1.25 units wide.
     */
    private float unitSize;
    private boolean rotate_start=false;
    private boolean rotate_stop=false;
    /**
     * Gray up to 40% of the radius, then blending into white at the edge.
     */
    int[] mColorRadiala=new int[]{Color.GRAY,Color.WHITE};//灰，白
    float[] floatsa=new float[]{0.4f,1.0f};//设置其位置
    /**
     * Opaque white in the middle, fading to fully transparent white at the edge, which gives the
     * dot its glow.
     */
    int[] mColorRadialb=new int[]{Color.WHITE,0x00FFFFFF};//白半透明白
    float[] floatsb=new float[]{0.1f,1.0f};//设置其位置
    public OneKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context=context;
        unitSize =  context.getResources().getDimension(R.dimen.dimens10);

        paintA = new Paint();
        paintA.setAntiAlias(true);
        paintA.setStrokeCap(Paint.Cap.ROUND);
        paintA.setColor(Color.WHITE);


        paintB = new Paint();
        paintB.setAntiAlias(true);
        paintB.setStrokeCap(Paint.Cap.ROUND);
        paintB.setStyle(Paint.Style.FILL);


        paintC = new Paint();
        paintC.setAntiAlias(true);
        paintC.setStrokeCap(Paint.Cap.ROUND);
        paintC.setStyle(Paint.Style.FILL);
        // With a round cap, a point drawn with this stroke width becomes a dot 1.25 units across.
        paintC.setStrokeWidth(unitSize*1.25f);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        width = getWidth();
        height = getHeight();

        // Both gradients are built on the first draw and reused, so their centers stay where the
        // view's size put them at that time.
        if (mRadialGradientA == null){
            mRadialGradientA = new RadialGradient(width / 2, height / 2, unitSize*8,
                    mColorRadiala, floatsa,
                    Shader.TileMode.CLAMP);
        }

        if (mRadialGradientB == null){
            // Centered on the dot's unrotated position. Shaders follow the canvas matrix, so the
            // glow turns with the dot when the canvas rotates.
            mRadialGradientB = new RadialGradient(width / 2, height / 2-unitSize*9.5f, unitSize*1.25f,
                    mColorRadialb, floatsb,
                    Shader.TileMode.CLAMP);
        }

        paintC.setShader(mRadialGradientB);

        paintB.setShader(mRadialGradientA);


        paintA.setStrokeWidth(unitSize /10);
        paintA.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(width / 2, height / 2, unitSize *9.5f, paintA);
        canvas.drawCircle(width / 2, height / 2, unitSize*8, paintB);
        paintA.setStyle(Paint.Style.FILL);
        canvas.drawCircle(width / 2, height / 2, unitSize *6.5f, paintA);


        paintA.setStrokeWidth(unitSize);

        // Each frame adds 5 degrees, so a full turn takes 72 frames. invalidate() schedules the
        // next frame as long as no stop has been requested.
        if (rotate_start&&!rotate_stop){
            rotationAngle += 5;
            rotationAngle = rotationAngle%360;
            canvas.rotate(rotationAngle, width / 2, height / 2);
            canvas.drawPoint(width / 2, height / 2-unitSize*9.5f, paintC);
            invalidate();
        }else {
            // Clearing both flags lets a later startRotate run again. rotationAngle is kept, so
            // the next spin resumes from the previous angle.
            rotate_stop =false;
            rotate_start=false;
            canvas.drawPoint(width / 2, height / 2-unitSize*9.5f, paintC);
        }




    }

    public void startRotate(){
        rotate_start =true;
        invalidate();
    }

    public void stopRotate(){
        rotate_stop =true;
        invalidate();
    }
}
