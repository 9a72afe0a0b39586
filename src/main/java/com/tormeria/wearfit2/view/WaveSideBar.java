package com.tormeria.wearfit2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;

/**
 * Letter side bar (A to Z and #) that reports each touched letter to its listener. It is the
 * IndexBar, with a listener instead of a layout manager.
 */
public class WaveSideBar extends IndexBar {

    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        super(context);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onIndexSelected(String letter) {
        super.onIndexSelected(letter);
        if (listener != null) {
            listener.onSelectIndexItem(letter);
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
