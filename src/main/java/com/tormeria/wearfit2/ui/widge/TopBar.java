package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.tormeria.wearfit2.R;

/**
 * Top bar of the circle screens: CommonTopBar with a back arrow on the left (finishing the activity until a listener is set) and an optional menu
 * text on the right, both reported to one OnBreakClickListener. The menu starts hidden unless the
 * layout gives it a text (app:topBarMenu).
 */
public class TopBar extends CommonTopBar {

    public TopBar(Context context) {
        this(context, null);
    }

    public TopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpLeftImgNavigateMode();
        setRightTextVisible(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBar);
        String menu = a.getString(R.styleable.TopBar_topBarMenu);
        a.recycle();
        if (menu != null) {
            setRightText(menu);
            setRightTextVisible(true);
        }
    }

    public void isShowMenu(boolean show) {
        setRightTextVisible(show);
    }

    public void setMenuText(String text) {
        setRightText(text);
    }

    public void setOnClickListener(final OnBreakClickListener listener) {
        setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnBreakClick();
                }
            }
        });
        mRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnMenuClick();
                }
            }
        });
    }

    public interface OnBreakClickListener {
        void OnBreakClick();

        void OnMenuClick();
    }
}
