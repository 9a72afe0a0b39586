/*
 * Binds news items of a second bean type to the same item_news row layout. Rows are reused through
 * an mViewHolder that is stored in the view tag when the layout is first inflated and read back on
 * later calls. Each call rewrites the title, the article date, the class name and the counts, and
 * either loads the image or shows a fixed drawable. A null list counts as zero rows.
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
import com.tormeria.wearfit2.bean.NewsBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyNewsListAdapter2 extends BaseAdapter {
    private List<NewsBean.InfoBean> newsList;
    private Context context;
    /**
     * This gives a year.month.day pattern with zero-padded month and day, and one formatter is
     * shared by all rows.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");

    public MyNewsListAdapter2(List<NewsBean.InfoBean> beans, Context context) {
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
        // The child views are found only for a freshly inflated row. Reused rows skip the lookups
        // and get their holder from the tag, so the tag must always hold an mViewHolder.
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

        // Nothing is cleared before binding, so each visible field is set here on every call. For
        // example, an article time of 1600000000 parses as 1600000000000 milliseconds. Text that
        // is not a number makes Long.parseLong throw.
        viewHolder.tv_news_title.setText(newsList.get(position).getTitle());
        // article time is in seconds; append "000" to get milliseconds
        viewHolder.tv_news_time.setText(format.format(Long.parseLong(newsList.get(position).getArctime() + "000")));
        viewHolder.tv_news_className.setText(newsList.get(position).getClassname());
        viewHolder.tv_news_colletion.setText(newsList.get(position).getCic() + context.getString(R.string.collection));
        // The reply count is read from getRenum and joined to the localized reply suffix, just as
        // the collection count is joined to its suffix.
        viewHolder.tv_news_reply.setText(newsList.get(position).getRenum() + context.getString(R.string.reply));

        // A reg link is trimmed and handed to Glide with a center crop. When the link is null, the
        // fixed drawable replaces whatever picture a reused row still holds.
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
