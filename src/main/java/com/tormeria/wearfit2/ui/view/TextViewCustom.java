/*
 * Text view that swaps its typeface for a font loaded from the app's assets.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewCustom extends AppCompatTextView {

    public TextViewCustom(Context context) {
        super(context);
    }

    public TextViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText(context);
    }

    public TextViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    /**
     * Runs only from the two-argument constructor, which layout inflation calls; each new view
     * reads the font file again.
     */
    private void initText(Context mContext) {
        //在构造函数中获取自定义的字体
        Typeface mtf = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
        setTypeface(mtf);
    }
}
