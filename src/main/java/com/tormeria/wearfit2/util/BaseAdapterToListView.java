/*
 * Base ListView adapter over a caller-supplied list. Subclasses give the row layout, build a
 * holder from a freshly inflated row, then fill and wire that holder on each getView call. The
 * holder is stored as the row's tag, so recycled rows skip both inflation and holder creation.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseAdapterToListView<T,H extends BaseAdapterToListView.ViewHolder> extends BaseAdapter{
    public Context context;
    public LayoutInflater mInflater;
    public List<T> mList;


    public BaseAdapterToListView(Context context,List<T> list){
        this.context=context;
        this.mInflater= LayoutInflater.from(context);
        this.mList=list;

    }

    @Override
    public int getCount() {
        // Reads the shared list directly, so mList must not be null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids follow list order and are not stable across
        // insertions or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView==null){
            // With a null parent, the root element's layout attributes have no parent to apply to.
            convertView = mInflater.inflate(setLayout(), null);
            viewHolder=setViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // Both hooks run for new and recycled rows alike, so they must overwrite any state left
        // from the item previously shown in that row.
        initView((H)viewHolder,position,mList.get(position));
        initListener((H)viewHolder,position,mList.get(position));
        return convertView;
    }

    protected abstract int setLayout();
    protected abstract ViewHolder setViewHolder(View view);
    protected abstract void initView(H holder,int position,T t);
    protected abstract void initListener(H holder, int position, T t);


    public static class ViewHolder{

        public ViewHolder(View view){

        }
    }
}
