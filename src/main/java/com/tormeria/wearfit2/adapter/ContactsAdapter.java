/*
 * Shows Contact entries in rows inflated from a layout id passed by the caller, which must contain
 * tv_index, tv_name and a RelativeLayout item_view. A row shows its index header only when its
 * index differs from the row above, so equal indexes collapse into one header only when they sit
 * next to each other. Taps on a row go with its position to the listener set through
 * setItemClickListener. setNewData swaps the whole list and redraws every row.
 */
package com.tormeria.wearfit2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.Contact;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder> {

    private List<Contact> contacts;
    private ItemClickListener onItemClickListener;
    /**
     * The same adapter can serve any layout that has the four view ids looked up in
     * ContactsViewHolder.
     */
    private int layoutId;//通过传递布局id来实现复用

    public ContactsAdapter(List<Contact> list,int layoutId) {
        this.contacts = list;
        this.layoutId = layoutId;
    }

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        ContactsViewHolder viewHolder = new ContactsViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int position) {
        //将数据和控件绑定
        Contact contact = contacts.get(position);
        //当列表的index与上一个列表的index相同时，隐藏该项的index文本
        if (position != 0 && contacts.get(position-1).getIndex().equals(contact.getIndex()) ) {
            holder.tvIndex.setVisibility(View.GONE);
        } else {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.getIndex());
        }
        holder.tvName.setText(contact.getName());
        // The listener field is used without a null check, so setItemClickListener must be called
        // before the first tap.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    /**
     * The given list is kept by reference, not copied, so later changes to it show up after the
     * next redraw.
     */
    public void setNewData(ArrayList<Contact> contacts){
        this.contacts = contacts;
        notifyDataSetChanged();
    }


    //自定义Holder继承ViewHolder
    class ContactsViewHolder extends RecyclerView.ViewHolder {

        public TextView tvIndex,tvName;
        public ImageView ivAvatar;
        public RelativeLayout rlItem;

        public ContactsViewHolder(View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);//联系人标识(class)
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);//联系人头像
            tvName = (TextView) itemView.findViewById(R.id.tv_name);//联系人姓名
            // The cast fails with ClassCastException if item_view is not a RelativeLayout in the
            // given layout.
            rlItem = (RelativeLayout) itemView.findViewById(R.id.item_view);
        }
    }

    /**
     * 给item设置点击事件的回调
     */
    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
