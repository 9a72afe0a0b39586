/*
 * Fills a list widget with news rows, each showing a title, a dot-separated date, a class name, a
 * collection count, a reply count and a picture. getView inflates item_news only when no view is
 * offered for reuse, caches its six child views in an mViewHolder kept as the view's tag, and
 * rebinds every field from newsList on each call. getCount treats a null list as empty.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.FindBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyNewsListAdapter extends BaseAdapter {
    private List<FindBean.HotBean.InfoBean> newsList;
    private Context context;
    /**
     * The pattern gives a four-digit year, then a two-digit month and day, joined by dots; one
     * instance serves every row of this adapter.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");


    public MyNewsListAdapter(List<FindBean.HotBean.InfoBean> beans, Context context) {
        this.context = context;
        this.newsList = beans;
    }

    @Override
    public int getCount() {

        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        mViewHolder viewHolder;
        // A null view means nothing can be reused, so the layout is inflated and each child is
        // looked up once. A reused view must carry the holder stored here for the cast in the else
        // branch to work.
        if (view == null) {
            viewHolder = new mViewHolder();
            view = View.inflate(context, R.layout.item_news, null);
            viewHolder.tv_news_title = (TextView) view.findViewById(R.id.tv_news_title);
            viewHolder.iv_news_pic = (ImageView) view.findViewById(R.id.iv_news_pic);
            viewHolder.tv_news_time = (TextView) view.findViewById(R.id.tv_news_time);
            viewHolder.tv_news_className = (TextView) view.findViewById(R.id.tv_news_className);
            viewHolder.tv_news_colletion = (TextView) view.findViewById(R.id.tv_news_collection);
            viewHolder.tv_news_reply = (TextView) view.findViewById(R.id.tv_news_reply);
            view.setTag(viewHolder);
        } else {
            viewHolder = (mViewHolder) view.getTag();
        }

        // Every field is rebound because a reused view still shows the previous row. For example,
        // a creation time of 1700000000 becomes 1700000000000 before formatting. Long.parseLong
        // throws NumberFormatException if the joined text is not a number.
        viewHolder.tv_news_title.setText(newsList.get(position).getTitle());
        // creation time is in seconds; append "000" to get milliseconds
        viewHolder.tv_news_time.setText(format.format(Long.parseLong(newsList.get(position).getCreatetime()+"000")));
        viewHolder.tv_news_className.setText(newsList.get(position).getClassname());
        viewHolder.tv_news_colletion.setText(newsList.get(position).getCic() + context.getString(R.string.collection));
        viewHolder.tv_news_reply.setText(newsList.get(position).getRec() + context.getString(R.string.reply));

        // Setting the fallback drawable when there is no link keeps a reused row from showing the
        // last row's picture. The link is trimmed before Glide loads it and center-crops it into
        // the view.
        if (newsList.get(position).getReg() != null) {
            Glide.with(context).load(newsList.get(position).getReg().trim()).centerCrop().into(viewHolder.iv_news_pic);
        } else {
            viewHolder.iv_news_pic.setImageResource(R.drawable.find_icon_three_test);
        }


        return view;
    }

    class mViewHolder {
        private TextView tv_news_title, tv_news_time, tv_news_reply, tv_news_colletion;
        private TextView tv_news_className;
        private ImageView iv_news_pic;
    }
}
