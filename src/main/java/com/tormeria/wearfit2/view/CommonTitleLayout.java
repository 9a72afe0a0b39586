/*
 * Builds a title bar in code: a back arrow on the left that closes the hosting Activity, and a
 * bold white title centered in the bar. The constructors create both children, so setTitle,
 * setBack and setTitleColor work right after construction. addRrightImage adds more icons pinned
 * to the right edge, with sizes and spacing given in dp.
 */
package com.tormeria.wearfit2.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.ScreenUtils;

public class CommonTitleLayout extends RelativeLayout {

    /**
     * Both views are assigned in initView during construction, so the public setters can use them
     * without a null check.
     */
    private TextView title_tv;
    private ImageView imageView;

    public CommonTitleLayout(Context context) {
        super(context);
        // Padding is 16dp left and right and 9dp top and bottom, so the arrow sits 16dp in from
        // the left edge.
        initStyle();
        initView();
    }

    public CommonTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle();
        initView();
    }

    private void initStyle() {
        int margin = ScreenUtils.dip2px(getContext(), 16);
        int h = ScreenUtils.dip2px(getContext(), 9);
        setPadding(margin, h, margin, h);
    }

    private void initView() {
        addView(createBackIV());
        addView(createTitleTV());
    }

    private View createTitleTV() {
        title_tv = new TextView(getContext());
        // setTextSize takes sp by default, so the dp value is converted first.
        title_tv.setTextSize(ScreenUtils.dp2sp(getContext(), 18));
        TextPaint paint = title_tv.getPaint();
        paint.setFakeBoldText(true);
        title_tv.setTextColor(0xFFFFFFFF);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centered in the whole bar, not in the space beside the arrow.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        title_tv.setLayoutParams(params);
        return title_tv;
    }

    private View createBackIV() {
        imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.arrow_back);
        // The context must be an Activity, or this cast throws ClassCastException when the arrow
        // is clicked.
        imageView.setOnClickListener(v->{
            ((Activity)getContext()).finish();
        });
        LayoutParams params = new LayoutParams(ScreenUtils.dip2px(getContext(), 20), ScreenUtils.dip2px(getContext(), 20));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        imageView.setLayoutParams(params);
        return imageView;
    }

    public void setTitle(String title){
        // A null or empty title is ignored and the previous text stays.
        if(TextUtils.isEmpty(title)){
            return;
        }
        title_tv.setText(title);
    }

    /**
     * w, h and margin are dp values. Each call adds a new view, so icons with equal margins
     * overlap at the same spot.
     */
    public void addRrightImage(int id, int w, int h, int margin, OnClickListener listener){
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(id);
        LayoutParams params = new LayoutParams(ScreenUtils.dip2px(getContext(), w), ScreenUtils.dip2px(getContext(), h));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = ScreenUtils.dip2px(getContext(), margin);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(listener);
        addView(imageView);
    }

    /**
     * Only the drawable changes; a click still finishes the Activity.
     */
    public void setBack(int res){
        imageView.setImageResource(res);
    }

    public void setTitleColor(int color){
        title_tv.setTextColor(color);
    }

}
