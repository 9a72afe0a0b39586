/*
 * Binds image-and-text models into RecyclerView rows on top of BaseAdapterToRecycler. It supplies
 * the row layout, a holder factory and per-row view setup. Each row shows the model's text, an
 * image loaded by Glide, and a divider.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.ImageTextModel;
import com.tormeria.wearfit2.util.BaseAdapterToRecycler;

import java.util.List;

public class ImageTextAdapter extends BaseAdapterToRecycler<ImageTextModel, ImageTextAdapter.MainHolder> {

    public ImageTextAdapter(Context context, List<ImageTextModel> mlist) {
        super(context, mlist);
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View itemView) {
        return new MainHolder(itemView);
    }

    @Override
    protected void initView(MainHolder holder, int position, ImageTextModel model) {
        holder.tvTitle.setText(model.getText());
        Glide.with(context).load(model.getImage()).into(holder.ivImage);
        // The divider shows only under the last row. With three models, position 2 gives 2 + 1 ==
        // 3 and shows it, while positions 0 and 1 hide it.
        if (position + 1 == mList.size()) {
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.line.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener(MainHolder holder, int position, ImageTextModel model) {

    }

    @Override
    protected int setLayout() {
        return R.layout.item_imagetext;
    }

    static class MainHolder extends BaseAdapterToRecycler.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_image)
        ImageView ivImage;

        @BindView(R.id.line)
        View line;

        /**
         * ButterKnife fills the three annotated fields as soon as the holder is built.
         */
        public MainHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
