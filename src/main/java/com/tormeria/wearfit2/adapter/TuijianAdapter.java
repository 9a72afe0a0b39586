/*
 * Fills rows of a post list from TuijianBean items, with the same layout as QingyouAdapter but
 * using tuijian_ ids. getView inflates tuijian_adapter_layout only when no view is recycled and
 * caches the child views in a ViewHoler kept as the tag. It then writes the author name and body
 * text for position i and attaches click listeners to the like, comment and collection icons on
 * every call.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.TuijianBean;

import java.util.List;

public class TuijianAdapter extends BaseAdapter {
    Context mcontext;
    List<TuijianBean> tuijianBeanList;

    public TuijianAdapter(Context context, List<TuijianBean> tuijianBeans) {
        mcontext = context;
        tuijianBeanList = tuijianBeans;
    }

    @Override
    public int getCount() {
        // There is no null check, so the list must be set before the list view asks for the count.
        return tuijianBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHoler holer;
        if (convertView == null) {
            holer = new ViewHoler();
            // Because no parent is given, the layout_ attributes on the XML root are not applied.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.tuijian_adapter_layout, null);
            // Every id carries the tuijian_ prefix. In a layout without those ids, findViewById
            // returns null and the setText or setOnClickListener calls below throw
            // NullPointerException.
            holer.head_imageview = convertView.findViewById(R.id.tuijian_heand_imageview);
            holer.user_name_textview = convertView.findViewById(R.id.tuijian_qingy_user_name);
            holer.content_textview = convertView.findViewById(R.id.tuijian_show_zhengwen_content);
            holer.imageView_content = convertView.findViewById(R.id.tuijian_showzhengwei_imageview);
            holer.imageview_zan = convertView.findViewById(R.id.tuijian_dianzan_iamgeview);
            holer.imageview_comment = convertView.findViewById(R.id.tuijian_iamgeview_comment);
            holer.imageview_collection = convertView.findViewById(R.id.tuijian_collection_iamgeview);
            convertView.setTag(holer);
        } else {
            // The cast relies on each recycled view having been created by this method, which is
            // where the tag is set.
            holer = (ViewHoler) convertView.getTag();
        }
        holer.user_name_textview.setText(tuijianBeanList.get(i).getUser_name_title());
        holer.content_textview.setText(tuijianBeanList.get(i).getContent());
        // Listeners are replaced on every bind, so a recycled row never keeps one set for a
        // different position.
        holer.imageview_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        holer.imageview_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        holer.imageview_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        return convertView;
    }

    /**
     * As a non-static inner class, each holder keeps a reference to the adapter. It stores only
     * the views found when the row was inflated.
     */
    class ViewHoler {
        ImageView head_imageview;
        TextView user_name_textview;
        TextView content_textview;
        ImageView imageView_content;
        ImageView imageview_zan;
        ImageView imageview_comment;
        ImageView imageview_collection;
    }
}
