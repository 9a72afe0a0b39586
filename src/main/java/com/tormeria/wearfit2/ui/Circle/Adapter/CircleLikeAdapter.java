/*
 * Shows a list of PraiseModel entries as rows with an avatar, a name, a formatted time and an
 * optional type icon, using one layout and one holder type. The base adapter supplies context and
 * the list, and this class fills a bound MainHolder for each item.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.PraiseModel;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.view.CircleImageView;

import java.util.List;

public class CircleLikeAdapter extends BaseAdapterToRecycler<PraiseModel, CircleLikeAdapter.MainHolder> {

    public CircleLikeAdapter(Context context, List<PraiseModel> list) {
        super(context, list);
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View convertView) {
        return new MainHolder(convertView);
    }

    @Override
    protected void initView(MainHolder viewHolder, int position, PraiseModel model) {
        Glide.with(context).load(model.getAvatar()).into(viewHolder.ivAvatar);
        viewHolder.tvName.setText(model.getNoteName());
        // The timestamp is taken as seconds and multiplied into milliseconds before formatting; a
        // value of 60 becomes 60000, one minute after the epoch.
        viewHolder.tvTime.setText(DateSupport.toString(model.getTimestamp() * 1000, "yyyy-MM-dd HH:mm"));

        // Only type 1 loads an icon here; other types clear ivType.
        if (model.getType() == 1) {
            Glide.with(context).load(R.drawable.ic_quanzi_ranking).into(viewHolder.ivType);
        } else {
            // Clearing is needed because rows are recycled: without it, a holder that last showed
            // a type 1 item would keep the ranking icon for an item of another type.
            Glide.with(context).clear(viewHolder.ivType);
        }

    }

    @Override
    protected void initListener(MainHolder viewHolder, int position, PraiseModel model) {

    }

    @Override
    protected int setLayout() {
        return R.layout.item_circlelike;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills the annotated fields from itemView, so every
     * listed id must exist in item_circlelike.
     */
    static class MainHolder extends ViewHolder {

        @BindView(R.id.iv_avatar)
        CircleImageView ivAvatar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_like)
        ImageView ivLike;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_type)
        ImageView ivType;
        @BindView(R.id.line)
        View line;

        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
