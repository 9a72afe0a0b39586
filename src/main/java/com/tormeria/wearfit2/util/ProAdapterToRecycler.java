/*
 * Base RecyclerView adapter over a list, where subclasses choose the item type per position, the
 * layout and holder per type, and how each row is bound. onCreateViewHolder asks setLayout and
 * then setViewHolder for a type. onBindViewHolder passes the holder, position and list item to
 * initView and then to initListener.
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter base with several item types: BaseAdapterToRecycler plus a type per position.
 * A type with layout 0 or no holder gets an empty row.
 */
public abstract class ProAdapterToRecycler<T> extends RecyclerView.Adapter {

    public Context context;
    public LayoutInflater mInflater;
    /**
     * Held by reference, not copied, so changes to the caller's list show up only after a notify
     * call.
     */
    public List<T> mList;

    public ProAdapterToRecycler(Context context, List<T> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        // mList must not be null; an empty list gives no rows.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return setItemType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = setLayout(viewType);
        // Layout 0 gives a bare View with no layout params, so the row has no content.
        View view = layout == 0 ? new View(context) : mInflater.inflate(layout, parent, false);
        RecyclerView.ViewHolder holder = setViewHolder(view, viewType);
        // A null holder from the subclass falls back to the plain ViewHolder, which only holds the
        // view.
        return holder != null ? holder : new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        initView(holder, position, mList.get(position));
        initListener(holder, position, mList.get(position));
    }

    protected abstract int setItemType(int position);

    protected abstract int setLayout(int type);

    protected abstract RecyclerView.ViewHolder setViewHolder(View convertView, int type);

    /**
     * The holder is the one made in onCreateViewHolder for this position's type, so subclasses can
     * cast it by type.
     */
    protected abstract void initView(Object holder, int position, T t);

    protected abstract void initListener(Object holder, int position, T t);

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);
        }
    }
}
