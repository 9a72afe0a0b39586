/*
 * Shows contacts in a RecyclerView, each with a name and a selection icon, and with an index
 * letter header above the first contact of each run of equal indexes. The row layout id comes from
 * the constructor, and a tap on a row reports its position to the listener passed to
 * setItemClickListener. That listener must be set before any row is tapped. Contacts are shown in
 * list order, so each group gets one header only if contacts with the same index sit next to each
 * other.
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

import java.util.List;

public class NewGroupAdapter extends RecyclerView.Adapter<NewGroupAdapter.ContactsViewHolder> {
    private ItemClickListener onItemClickListener;
    private int layoutId;
    private List<Contact> contacts;

    @Override
    public ContactsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        ContactsViewHolder holder = new ContactsViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(ContactsViewHolder holder, int pos) {
        // Headers depend on the previous contact's index. For example, indexes A, A, B show
        // headers at positions 0 and 2 only.
        Contact contact = contacts.get(pos);
        // show the index letter only on the first contact of each group
        if (pos == 0 || !contacts.get(pos - 1).getIndex().equals(contact.getIndex())) {
            holder.tvIndex.setVisibility(View.VISIBLE);
            holder.tvIndex.setText(contact.getIndex());
        } else {
            // GONE takes away the header's space, and it must be set explicitly because a reused
            // holder may still be showing a header.
            holder.tvIndex.setVisibility(View.GONE);
        }
        holder.tvName.setText(contact.getName());
        // A new listener is attached on every bind. It reports the position captured at bind time,
        // so it is correct only while the list stays in that order.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, pos);
            }
        });
        // Both branches set an image so that a reused holder never keeps the previous contact's
        // selection state.
        if (contact.isSelected()) {
            holder.selectStatus.setImageResource(R.drawable.quanzi_select);
        } else {
            holder.selectStatus.setImageResource(R.drawable.quanzi_not_selected);
        }
    }

    @Override
    public int getItemCount() {
        // contacts must not be null. Its size is read on every call, so changes to the list show
        // up once the adapter is notified.
        return this.contacts.size();
    }

    public NewGroupAdapter(List<Contact> contacts, int layoutId) {
        this.contacts = contacts;
        this.layoutId = layoutId;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ContactsViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivAvatar;
        public ImageView selectStatus;
        public TextView tvIndex;
        public TextView tvName;
        public RelativeLayout rlItem;

        /**
         * ivAvatar and the other views are found once per holder, and onBindViewHolder then reuses
         * them for every contact bound to this row.
         */
        public ContactsViewHolder(View itemView) {
            super(itemView);
            tvIndex = (TextView) itemView.findViewById(R.id.tv_index);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            selectStatus = (ImageView) itemView.findViewById(R.id.select_status);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.item_view);
        }
    }
}
