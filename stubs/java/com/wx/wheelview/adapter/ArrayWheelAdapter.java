// Stand-in for the com.wx.wheelview package, which no registry serves. Written from the
// project's call sites: only the members the project uses.
package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.widget.WheelItem;

/** Shows each item's String.valueOf as the row text. */
public class ArrayWheelAdapter<T> extends BaseWheelAdapter<T> {

    private final Context mContext;

    public ArrayWheelAdapter(Context context) {
        mContext = context;
    }

    @Override
    protected View bindView(int position, View convertView, ViewGroup parent) {
        WheelItem item = convertView instanceof WheelItem ? (WheelItem) convertView : new WheelItem(mContext);
        item.setText(String.valueOf(mList.get(position)));
        return item;
    }
}
