/*
 * Adapts a list of strings to a wheel picker, showing each entry as text in a wheel row. bindView
 * either reuses the recycled row or creates a new WheelItem. It then writes the entry at the given
 * index, read from the base class's mList.
 */
package com.tormeria.wearfit2.adapter.WheelAdapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelItem;

import java.util.List;

public class MyHeightWheeleAdapter extends BaseWheelAdapter<String> {

    private Context mContext;
    private List<String> mData;
    public MyHeightWheeleAdapter(Activity activity, List<String> heightList){
        mContext=activity;
        mData=heightList;
    }

    /**
     * The cast below holds as long as every view handed back for reuse is one that this method
     * returned, and so a WheelItem.
     */
    @Override protected View bindView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = new WheelItem(mContext);
        }
        WheelItem textView = (WheelItem) view;
        textView.setText(mList.get(i));
        return view;
    }
}
