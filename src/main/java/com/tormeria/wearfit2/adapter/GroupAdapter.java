/*
 * Feeds a RecyclerView with group names. Each row is inflated from the layout id given to the
 * constructor, shows its group's name, and reports taps on its item view to the listener set
 * through setItemClickListener.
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
import com.tormeria.wearfit2.bean.GroupBean;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {

    private ContactsAdapter.ItemClickListener onItemClickListener;

    private int layoutId;

    private List<GroupBean> list;

    public interface ItemClickListener {
        void onItemClick(View view, int i);
    }

    public GroupAdapter(List<GroupBean> list, int layoutId) {
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with no parent means the inflater does not apply the layout root's own layout
        // parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, null);
        return new GroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, final int position) {
        GroupBean groupBean = list.get(position);
        String groupName = groupBean.getGroupName();
        holder.groupName.setText(groupName);

        // The listener receives the position captured at bind time. It must be set before the
        // first tap, because it is called without a check.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        public ImageView headImage;
        public TextView groupName;
        public RelativeLayout rlItem;

        public GroupViewHolder(View itemView) {
            super(itemView);
            // The layout given to the adapter must contain headImage, groupName and item_view.
            headImage = itemView.findViewById(R.id.headImage);
            groupName = itemView.findViewById(R.id.groupName);
            rlItem = itemView.findViewById(R.id.item_view);
        }
    }


    public void setItemClickListener(ContactsAdapter.ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
