package com.tormeria.wearfit2.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.NordicWatchBean;

import java.util.List;

/**
 * Grid of watch entries whose pictures are loaded as bitmaps.
 */
public class MultipleItemQuickAdapter extends BaseQuickAdapter<NordicWatchBean.DataBean, BaseViewHolder> {
    public MultipleItemQuickAdapter(int layoutResId, List<NordicWatchBean.DataBean> mNordicWatchListDatas) {
        super(layoutResId, mNordicWatchListDatas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, NordicWatchBean.DataBean item) {
        // Clicks on imgWatch go to the adapter's child-click listener, not to a listener set here.
        helper.addOnClickListener(R.id.imgWatch);
        // Decoded as a bitmap into a custom target. The image view is set only once loading
        // completes and keeps its earlier content until then. The target is kept on the view, so
        // a recycled row cancels the load it started for its earlier item.
        ImageView imgWatch = helper.getView(R.id.imgWatch);
        Glide.with(mContext).clear((CustomTarget<Bitmap>) imgWatch.getTag(R.id.imgWatch));
        imgWatch.setTag(R.id.imgWatch, Glide.with(mContext)
                .asBitmap().load(item.getImgUrl())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Log.i(TAG, "resource: " + resource);
                        helper.setImageBitmap(R.id.imgWatch,resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                }));
    }
}
