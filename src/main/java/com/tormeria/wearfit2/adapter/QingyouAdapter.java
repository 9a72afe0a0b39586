/*
 * Fills rows of a post list from QingyouBean items, showing each author name and body text.
 * getView inflates qingyouquan_adapter_layout only when no recycled view is given and caches its
 * child views in a ViewHoler stored as the view tag. It then rebinds the text for position i and
 * attaches click listeners to the like, comment and collection icons on every call.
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
import com.tormeria.wearfit2.bean.QingyouBean;

import java.util.List;

public class QingyouAdapter extends BaseAdapter {
    Context mcontext;
    List<QingyouBean> qingyouBeanList;


    public QingyouAdapter(Context context, List<QingyouBean> beanList) {
            mcontext=context;
            qingyouBeanList=beanList;
    }

    @Override
    public int getCount() {
        // There is no null check, so the list must be set before the list view first asks for the
        // count.
        return qingyouBeanList.size();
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
        if(convertView==null){
            holer=new ViewHoler();
            // Because no parent is given, the layout_ attributes on the XML root are not applied.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.qingyouquan_adapter_layout, null);
            // The findViewById lookups run once per inflated view. Recycled views get the same
            // references back through the tag.
            holer.head_imageview=convertView.findViewById(R.id.heand_imageview);
            holer.user_name_textview=convertView.findViewById(R.id.qingy_user_name);
            holer.content_textview=convertView.findViewById(R.id.show_zhengwen_content);
            holer.imageView_content=convertView.findViewById(R.id.showzhengwei_imageview);
            holer.imageview_zan=convertView.findViewById(R.id.dianzan_iamgeview);
            holer.imageview_comment=convertView.findViewById(R.id.iamgeview_comment);
            holer.imageview_collection=convertView.findViewById(R.id.collection_iamgeview);
            convertView.setTag(holer);
        }else{
                holer= (ViewHoler) convertView.getTag();
        }
        holer.user_name_textview.setText(qingyouBeanList.get(i).getUser_name_title());
        holer.content_textview.setText(qingyouBeanList.get(i).getContent());
        // A fresh listener is set on every bind, replacing the one a recycled row held for an
        // earlier position.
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
     * As a non-static inner class, each holder keeps a reference to its adapter. It caches only
     * view references found at inflation and holds no row data.
     */
    class ViewHoler{
        ImageView head_imageview;
        TextView user_name_textview;
        TextView content_textview;
        ImageView imageView_content;
        ImageView imageview_zan;
        ImageView imageview_comment;
        ImageView imageview_collection;
    }
}
