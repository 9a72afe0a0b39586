package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tormeria.wearfit2.R;

/**
 * Rows of the user's messages (MyMessageActivity). The old social screens are given no data (their requests are gone from the app), so there
 * are no rows; a row would be an item_msg view.
 */
public class MineMsgAdapter extends BaseAdapter {
    private final Context mContext;

    public MineMsgAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
        }
        return convertView;
    }
}
