/*
 * Builds a title bar like CommonTitleLayout, with a padded tap area around the back arrow and an
 * optional right icon read from the CommonTitleLayout2 styleable attributes. initStyle must run
 * before initView, because createRightImage uses the resourceId that initStyle reads. The children
 * are added in order: back area, centered title, right icon. Both click listeners can be replaced
 * after construction, and addRrightImage adds more end-aligned icons.
 */
package com.tormeria.wearfit2.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.DisplayUtils;

public class CommonTitleLayout2 extends RelativeLayout {

    private TextView title_tv;
    private ImageView right_imag;
    /**
     * Holds the drawable id from the first styleable attribute, or 0 when that attribute is not
     * set.
     */
    private int resourceId;
    private RelativeLayout relativeLayout;

    public CommonTitleLayout2(Context context) {
        super(context);
        // With null attrs, obtainStyledAttributes gives only defaults, so resourceId becomes 0.
        initStyle(null, 0);
        initView();
    }

    public CommonTitleLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStyle(attrs, 0);
        initView();
    }

    public CommonTitleLayout2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStyle(attrs, defStyle);
        initView();

    }

    private void initStyle(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.CommonTitleLayout2, defStyle, 0);
        // first styleable attribute: image shown on the right
        resourceId = a.getResourceId(0, 0);
        // The TypedArray is recycled right after the one read and must not be used afterwards.
        a.recycle();
        // The horizontal padding here is 5dp, narrower than the 16dp in CommonTitleLayout, because
        // the inner back area adds its own padding.
        int margin = DisplayUtils.dip2px(getContext(), 5);
        int h = DisplayUtils.dip2px(getContext(), 9);
        setPadding(margin, h, margin, h);
    }

    private void initView() {
        addView(createBackIV());
        addView(createTitleTV());
        addView(createRightImage());
    }

    private View createTitleTV() {
        title_tv = new TextView(getContext());
        title_tv.setTextSize(DisplayUtils.dp2sp(getContext(), 18));
        TextPaint paint = title_tv.getPaint();
        paint.setFakeBoldText(true);
        title_tv.setTextColor(0xFFFFFFFF);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        title_tv.setLayoutParams(params);
        return title_tv;
    }

    private View createRightImage() {
        right_imag = new ImageView(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // ALIGN_PARENT_END follows layout direction, so in a right-to-left layout the icon sits on
        // the left.
        params.addRule(RelativeLayout.ALIGN_PARENT_END,RelativeLayout.TRUE);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        // This margin is 30 pixels, not dp.
        params.rightMargin = 30;
        right_imag.setLayoutParams(params);
        right_imag.setImageResource(resourceId);
        return right_imag;
    }

    private View createBackIV() {
        // The arrow is wrapped in a padded RelativeLayout so the tap target is larger than the
        // 20dp icon. It extends 30px on each side and 20px above and below.
        relativeLayout = new RelativeLayout(getContext());
        LayoutParams relativeparam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        relativeLayout.setLayoutParams(relativeparam);
        relativeLayout.setPadding(30,20,30,20);
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.arrow_back);
        LayoutParams imgparams = new LayoutParams(DisplayUtils.dip2px(getContext(), 20), DisplayUtils.dip2px(getContext(), 20));
        imgparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        imageView.setLayoutParams(imgparams);
        relativeLayout.addView(imageView);
        // The listener is on the wrapper, not the icon. The context must be an Activity for the
        // cast to succeed.
        relativeLayout.setOnClickListener(v->{
            ((Activity)getContext()).finish();
        });
        return relativeLayout;
    }

    public void setTitle(String title){
        if(TextUtils.isEmpty(title)){
            return;
        }
        title_tv.setText(title);
    }

    /**
     * Same as the CommonTitleLayout version, except the icon aligns to the parent's end rather
     * than its right.
     */
    public void addRrightImage(int id, int w, int h, int margin, OnClickListener listener){
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(id);
        LayoutParams params = new LayoutParams(DisplayUtils.dip2px(getContext(), w), DisplayUtils.dip2px(getContext(), h));
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        params.rightMargin = DisplayUtils.dip2px(getContext(), margin);
        params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
        imageView.setLayoutParams(params);
        imageView.setOnClickListener(listener);
        addView(imageView);
    }

    /**
     * This changes only the icon created from the attribute, not icons added by addRrightImage.
     */
    public void setRightImgOnclickListener(OnClickListener onClickListener){
        right_imag.setOnClickListener(onClickListener);
    }

    public void setLeftImgOnclickListener(OnClickListener listener){
        // This replaces the default finish() behaviour, because a view holds only one click
        // listener.
        relativeLayout.setOnClickListener(listener);
    }

}
