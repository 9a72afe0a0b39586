/*
 * Supplies image cells for a horizontal strip of shared pictures, one per URL string. Each cell's
 * ImageView is found once and cached in an mViewHolder stored in the view's tag. getView then asks
 * Glide to load the URL for that position.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;

import java.util.List;

public class HorizontalListAdapter extends BaseAdapter {
    private List<String> shareUrlList;
    private Context context;

    public HorizontalListAdapter(List<String> shareUrlList, Context context) {
        this.shareUrlList = shareUrlList;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
        return shareUrlList == null ? 0 : shareUrlList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        mViewHolder holder = null;
        if (convertView == null) {
            holder = new mViewHolder();
            convertView = View.inflate(context, R.layout.item_new_share, null);
            holder.item_new_share_pic = convertView.findViewById(R.id.item_new_share_pic);
            convertView.setTag(holder);
        } else {
            holder = (mViewHolder) convertView.getTag();
        }
        // Glide scales the picture to fill the view and crops the overflow. Loading into a reused
        // view replaces any earlier request for it, so a recycled cell does not keep another
        // position's picture.
        Glide.with(context).load(shareUrlList.get(position)).centerCrop().into(holder.item_new_share_pic);
        return convertView;
    }

    class mViewHolder {
        private ImageView item_new_share_pic;
    }
}
