/*
 * Generic RecyclerView adapter over a caller-supplied list. onCreateViewHolder inflates the
 * subclass's layout and passes it to setViewHolder. onBindViewHolder casts the holder to H and
 * runs initView, then initListener, for the item at that position.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
* Description:通用Adapter
*/
public abstract class BaseAdapterToRecycler<T, H extends BaseAdapterToRecycler.ViewHolder> extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater mInflater;
    public List<T> mList;


    public BaseAdapterToRecycler(Context context, List<T> list){
        this.context=context;
        this.mInflater= LayoutInflater.from(context);
        this.mList=list;

    }

    @Override
    public int getItemCount() {
        // Reads the shared list directly, so mList must not be null.
        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's own layout params apply and
        // RecyclerView does the attaching itself.
        return setViewHolder(mInflater.inflate(setLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // setViewHolder must return an H; otherwise this cast throws ClassCastException at bind
        // time.
        H viewHolder = (H)holder;
        initView(viewHolder,position,mList.get(position));
        initListener(viewHolder,position,mList.get(position));
    }
    protected abstract int setLayout();
    protected abstract RecyclerView.ViewHolder setViewHolder(View itemView);
    protected abstract void initView(H holder,int position,T t);
    protected abstract void initListener(H holder, int position, T t);


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view){
            super(view);
        }
    }
}
