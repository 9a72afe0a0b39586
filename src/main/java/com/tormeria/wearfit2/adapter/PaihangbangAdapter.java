/*
 * Fills leaderboard rows for a BaseQuickAdapter list. convert copies each item's name, streak
 * count, rank and total into text views, picks the like icon from the down flag, and loads the
 * avatar asynchronously with Glide. Clicks on iv_daka are registered as child clicks, so they
 * reach the adapter's item-child click listener instead of being handled here. Because rows are
 * recycled, the avatar request is guarded by a tag on the image view that records which avatar the
 * row currently belongs to.
 */
package com.tormeria.wearfit2.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.LeaderboardModel;

import java.util.List;

public class PaihangbangAdapter extends BaseQuickAdapter<LeaderboardModel.DataBean.ListBean, BaseViewHolder> {

    public PaihangbangAdapter(int layoutResId, List<LeaderboardModel.DataBean.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LeaderboardModel.DataBean.ListBean item) {
        helper.addOnClickListener(R.id.iv_daka);
        String avatar = item.getAvatar();
        String username = item.getUsername();
        int total = item.getTotal();
        int nonstopNum = item.getNonstopNum();
        int rank = item.getRank();
        int down = item.getDown();
        int uid = item.getUid();
        helper.setText(R.id.tv_name, username);
        helper.setText(R.id.tv_daka_days, String.valueOf(nonstopNum));
        helper.setText(R.id.tv_ranking, String.valueOf(rank));
        helper.setText(R.id.tv_dianzan_num, String.valueOf(total));
        helper.setText(R.id.tv_name, username);

        // A down value of exactly 1 selects the filled like icon. Any other value, 0 included,
        // selects the empty one.
        if (down==1){
            helper.setImageResource(R.id.iv_daka, R.drawable.daka_icon_like_yes);
        }else {
            helper.setImageResource(R.id.iv_daka, R.drawable.daka_icon_like_no);
        }


        // The avatar is decoded as a circle-cropped bitmap. iv_head is cleared first and then set
        // only when a bitmap arrives for the avatar this row currently shows.
        helper.<ImageView>getView(R.id.iv_head).setImageDrawable(null);
        // The tag is keyed by the view's own id so it cannot collide with other tags on the same
        // view. It holds the avatar string this row now displays.
        helper.getView(R.id.iv_head).setTag(R.id.iv_head, avatar);
        Glide.with(mContext)
                .asBitmap()//强制Glide返回一个Bitmap对象
                .load(avatar)
                .apply(RequestOptions.circleCropTransform())
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        //在这里添加一些图片加载完成的操作
                        Log.i(TAG, "resource: " + resource);
                        // The avatar captured for this request is compared with the row's current
                        // tag. If the row was rebound to another item before the load finished,
                        // the late bitmap is dropped rather than showing the wrong picture. Two
                        // items with the same avatar string both pass the check.
                        if (!TextUtils.equals((String) helper.getView(R.id.iv_head).getTag(R.id.iv_head), avatar)) {
                            return;
                        }
                        helper.setImageBitmap(R.id.iv_head, resource);

                    }

                    // Nothing is removed from the view when Glide clears the request. The last
                    // bitmap set stays until the next convert empties iv_head.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        // 这是在清除资源时回调，一般是在View detach的时候
                    }
                });



    }
}
