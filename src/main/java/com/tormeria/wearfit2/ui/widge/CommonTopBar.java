/*
 * Title bar that inflates its layout into this FrameLayout, with a left image, a main title, a
 * secondary title, a title image, a right text, two right images and an extra label. Callers
 * configure each slot through the setUp and set methods, which set its image, text, visibility and
 * click listener. setTitleColors drives a scroll effect: it fades the main title out over the
 * first 35 units of scroll, then slides the secondary title in using heights it caches on first
 * use. In navigate mode the left image finishes the host Activity.
 */
package com.tormeria.wearfit2.ui.widge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;

public class CommonTopBar extends FrameLayout implements View.OnClickListener {
    private ImageView mLeftImage,mRightImgOne,mRightImgTwo,mTitleImageView;
    private TextView mTitleTextView,mTitle2,mQingyouquanTextView;
    public TextView mRightText;
    /**
     * Given in dp and converted with the display density, so a density of 3 gives a 15px gap
     * between the icon and the text.
     */
    private static final int DEFAULT_DRAWABLE_PADDING = 5;
    private Context mContext;
    private View mTopBar;

    public CommonTopBar(Context context) {
        this(context,null);
    }

    public CommonTopBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CommonTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init(){
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // The view is inflated without attaching it to this bar; its children are looked up
        // through mTopBar and the whole view is added once at the end.
        mTopBar = LayoutInflater.from(mContext).inflate(R.layout.common_topbar_layout,this,false);
        mLeftImage = mTopBar.findViewById(R.id.left_image);
        mTitle2 = mTopBar.findViewById(R.id.title2);
        mTitleTextView = mTopBar.findViewById(R.id.title);
        mTitleImageView = mTopBar.findViewById(R.id.title_img);
        mRightText = mTopBar.findViewById(R.id.right_text);
        mRightImgOne = mTopBar.findViewById(R.id.right_img_one);
        mRightImgTwo = mTopBar.findViewById(R.id.right_img_two);
        mQingyouquanTextView = mTopBar.findViewById(R.id.title_qingyouquan);
        // This bar listens to the right text and both right images, but its onClick does nothing
        // for them, so taps have no effect until a setUp method installs its own listener.
        mRightText.setOnClickListener(this);
        mRightImgOne.setOnClickListener(this);
        mRightImgTwo.setOnClickListener(this);

        addView(mTopBar);
    }

    public void setUpLeftImgOption(int resId, OnClickListener mClickListener){
        mLeftImage.setImageResource(resId);
        mLeftImage.setOnClickListener(mClickListener);
    }
    /**
     * 以导航的形式显示左按钮
     */
    public void setUpLeftImgNavigateMode() {
        mLeftImage.setImageResource(R.drawable.arrow_back);
        mLeftImage.setOnClickListener(mLeftClickListener);
    }

    public void setRightTextShow(boolean isShow) {
        if (isShow) {
            mRightText.setVisibility(VISIBLE);
        } else {
            // INVISIBLE keeps the text's layout space, whereas setRightTextVisible(false) and
            // setUpRightTextVisable(false) use GONE and free it.
            mRightText.setVisibility(INVISIBLE);
        }
    }

    //显示亲友圈
    public void shoqQingyouq(boolean isShow){
        if (isShow){
            mQingyouquanTextView.setVisibility(VISIBLE);
            mQingyouquanTextView.setText("亲友圈");
        }else {
            mQingyouquanTextView.setVisibility(INVISIBLE);
        }
    }
    public void setTitle2(String title){
        mTitle2.setText(title);
        mTitle2.setTextColor(this.getResources().getColor(R.color.textcolor));
    }
    /**
     * These values are cached across calls; zero means a value has not been measured yet.
     */
    private float maxScrollHeight,hearderMaxHeight,mTitleMaxScrollHeight,avatarTop;
    /**
     * top is a scroll offset. Below 35 the secondary title is moved 1000 units upward and the main
     * title fades linearly, so a top of 14 gives an alpha of 0.6. At 35 or above the main title is
     * fully transparent and the secondary title is translated by max(0, maxScrollHeight - top +
     * 20): with a header of 200 and a title span of 40, a top of 100 gives 160 and a top of 260 or
     * more gives 0.
     */
    public void setTitleColors(int top,float maxHeight) {
        if (top < 35) {
            mTitle2.setTranslationY(-1000);
            mTitleTextView.setAlpha(1 - top / 35f);
        } else {
            //判断是否滑动
            mTitleTextView.setAlpha((float) 0);
            // The first block may sum with a header height that is still zero, so the second block
            // sums again once maxHeight is captured. maxHeight is read only while the cache is
            // zero, so later values passed in are ignored.
            if (mTitleMaxScrollHeight == 0) {
                mTitleMaxScrollHeight = ((View) mTitle2.getParent()).getBottom() - mTitle2.getTop();
                maxScrollHeight = hearderMaxHeight + mTitleMaxScrollHeight;
            }
            //计算出header的高度
            if (hearderMaxHeight == 0) {
                hearderMaxHeight = maxHeight;
                maxScrollHeight = hearderMaxHeight + mTitleMaxScrollHeight;
            }
            mTitle2.setTranslationY(Math.max(0, maxScrollHeight - top + 20));
        }
    }
    public void setTitle(String title){
        // Setting a main title also pushes the secondary title out of view.
        mTitle2.setTranslationY(-1000);
        mTitleTextView.setText(title);
    }
    public void setTitleColor(int titleColor){
        // titleColor is a color resource id that is resolved here, unlike setBackground, which
        // takes a color value directly.
        mTitleTextView.setTextColor(getResources().getColor(titleColor));
    }

    public void setTitleImage(int resId) {
        // The text title is set to GONE, and nothing in this class makes it visible again.
        mTitleTextView.setVisibility(GONE);
        mTitleImageView.setVisibility(VISIBLE);
        mTitleImageView.setImageResource(resId);
    }

    public void setTitmeImageshow(boolean isShow){
        if (isShow){
            mTitleImageView.setVisibility(VISIBLE);
        }else {
            mTitleImageView.setVisibility(INVISIBLE);
        }
    }

    public void setBackground(int bg){
        // The color is applied to the inflated bar, not to this FrameLayout.
        mTopBar.setBackgroundColor(bg);
    }
    public void setRightTextVisible(boolean visible){
        if (visible){
            mRightText.setVisibility(VISIBLE);
        }else {
            mRightText.setVisibility(GONE);
        }
    }

    public void setRightImgVisible(boolean visible){
        if (visible){
            mRightImgOne.setVisibility(VISIBLE);
        }else {
            mRightImgOne.setVisibility(GONE);
        }
    }
    /**
     * Makes the first right image visible, so a hidden image reappears whenever it is configured.
     */
    public void setUpRightImgOneOption(int resId, OnClickListener mClickListener){
        mRightImgOne.setVisibility(VISIBLE);
        mRightImgOne.setImageResource(resId);
        mRightImgOne.setOnClickListener(mClickListener);
    }

    public void setRightImageView(boolean isshow){
        if (isshow){
            mRightImgOne.setVisibility(VISIBLE);
            mRightImgOne.setImageResource(R.drawable.add_imageview);
        }else {
            mRightImgOne.setVisibility(INVISIBLE);
        }
    }

    /**
     * Sets up the second right image, then delegates the first to setUpRightImgOneOption, so both
     * become visible.
     */
    public void setUpImgOption(int resOne, OnClickListener oneClickListener, int resTwo, OnClickListener mClickListener){
        mRightImgTwo.setVisibility(VISIBLE);
        mRightImgTwo.setImageResource(resTwo);
        mRightImgTwo.setOnClickListener(mClickListener);
        setUpRightImgOneOption(resOne,oneClickListener);
    }
    /**
     * 右边文本描述
     *
     * @param description 描述文本
     * @param clickListener
     */
    public void setUpRightTextOption(String description, OnClickListener clickListener) {
        // -1 is the sentinel for no icon.
        setUpRightTextOption(-1, description, clickListener);
    }
    //按钮是否显示
    public void setUpRightTextVisable(boolean isShow) {
        if (isShow){
            mRightText.setVisibility(VISIBLE);
        }else {
            mRightText.setVisibility(GONE);
        }
    }
    /**
     * 右边文本描述
     *
     * @param iconResId
     * @param description
     * @param clickListener
     */
    public void setUpRightTextOption(int iconResId, String description, OnClickListener clickListener) {
        mRightText.setVisibility(VISIBLE);
        // setCompoundDrawables needs explicit bounds, so the icon is sized to its intrinsic
        // dimensions and placed left of the text.
        if (iconResId != -1) {
            Drawable icon = getResources().getDrawable(iconResId);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            mRightText.setCompoundDrawables(icon, null, null, null);
            mRightText.setCompoundDrawablePadding((int) (getResources().getDisplayMetrics().density * DEFAULT_DRAWABLE_PADDING));
        }
        // An empty or null description keeps the current text, and a null listener keeps the
        // previous listener.
        if (!TextUtils.isEmpty(description)) {
            mRightText.setText(description);
        }
        if (clickListener != null) {
            mRightText.setOnClickListener(clickListener);
        }
    }
    public void setRightText(String text){
        mRightText.setText(text);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.right_text:
                break;
        }
    }

    //设置右边文字的点击事件
    public void setUpTextOption(String description, OnClickListener clickListener) {
        // Same steps as setUpRightTextOption; both overloads configure the same right text view.
        setUpTextOption(-1, description, clickListener);
    }

    /**
     * Text Option.
     *
     * @param iconResId
     * @param description
     * @param clickListener
     */
    public void setUpTextOption(int iconResId, String description, OnClickListener clickListener) {
        mRightText.setVisibility(VISIBLE);
        if (iconResId != -1) {
            Drawable icon = getResources().getDrawable(iconResId);
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            mRightText.setCompoundDrawables(icon, null, null, null);
            mRightText.setCompoundDrawablePadding((int) (getResources().getDisplayMetrics().density * DEFAULT_DRAWABLE_PADDING));
        }
        if (!TextUtils.isEmpty(description)) {
            mRightText.setText(description);
        }
        if (clickListener != null) {
            mRightText.setOnClickListener(clickListener);
        }
    }
    /**
     * 导航模式点击返回
     */
    private OnClickListener mLeftClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only an Activity context is finished; with any other context a tap does nothing.
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    };

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setUpLeftImgVisibility(int visibility){
        this.mLeftImage.setVisibility(visibility);
    }
}
