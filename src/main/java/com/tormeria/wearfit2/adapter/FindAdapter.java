/*
 * Supplies rows for a list of posts, each showing the poster's name and the post text. getView
 * inflates the row layout for a new view and caches its seven child views in a ViewHoler kept in
 * the view's tag. Recycled views read that holder back instead of searching again.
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
import com.tormeria.wearfit2.bean.QingyouquanFindBean;

import java.util.List;

public class FindAdapter extends BaseAdapter {
    Context mcontxt;
    List<QingyouquanFindBean> qingyoquanBean_list;
    /**
     * Holds the bean of the row most recently bound; every getView call overwrites it, and it
     * carries nothing from one row to the next.
     */
    QingyouquanFindBean qingyouquanFindBean;

public FindAdapter(Context mcontxt, List<QingyouquanFindBean> qingyoquanBean_list){
    this.mcontxt=mcontxt;
    this.qingyoquanBean_list=qingyoquanBean_list;
}
    @Override
    public int getCount() {
        // The count comes straight from the list, so the list passed to the constructor must not
        // be null.
        return qingyoquanBean_list.size();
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
public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holer;
        if(convertView==null){
            holer=new ViewHoler();
            convertView= LayoutInflater.from(mcontxt).inflate(R.layout.find_adapter_layout,null);
          holer.head_imageview=(ImageView) convertView.findViewById(R.id.find_heand_imageview);
            holer.user_name_textview=(TextView)convertView.findViewById(R.id.find_qingy_user_name);
            holer.content_textview=(TextView)convertView.findViewById(R.id.find_show_zhengwen_content);
            holer.imageView_content=(ImageView)convertView.findViewById(R.id.find_showzhengwei_imageview);
            holer.imageview_zan=(ImageView)convertView.findViewById(R.id.find_dianzan_iamgeview);
            holer.imageview_comment=(ImageView)convertView.findViewById(R.id.find_iamgeview_comment);
            holer.imageview_collection=(ImageView)convertView.findViewById(R.id.find_collection_iamgeview);
            convertView.setTag(holer);
        }else{
            holer=(ViewHoler) convertView.getTag();
        }
        // Only the name and content text are set from the bean here.
        qingyouquanFindBean=qingyoquanBean_list.get(position);
        holer.user_name_textview.setText(qingyouquanFindBean.getUser_name_title());
        holer.content_textview.setText(qingyouquanFindBean.getContent());

        return convertView;
    }
    /**
     * Per-row cache of child views, filled once when a row is inflated.
     */
    class ViewHoler{
    ImageView head_imageview;
    ImageView imageview_zan;
    ImageView imageview_comment;
    ImageView imageview_collection;
    ImageView imageView_content;
    TextView user_name_textview;
    TextView content_textview;

    }
}
