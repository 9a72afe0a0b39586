/*
 * Shows emergency contacts, one row per ContactBean with its name and number. Rows are recycled
 * through a ViewHolder that is kept in the view tag and filled by Butter Knife.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.ContactBean;

import java.util.List;

public class EmergencyAdapter extends MBaseAdapter {
    private Context context;
    private List<ContactBean> datas;

    /**
     * The raw list goes to the superclass and is also kept here as List<ContactBean>. Its elements
     * must be ContactBean, or the getter calls in getItemView fail with a ClassCastException.
     */
    public EmergencyAdapter(List datas, Context context) {
        super(datas, context);
        this.context = context;
        this.datas = datas;
    }

    @Override
    public View getItemView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a newly inflated row runs ButterKnife.bind; recycled rows reuse the views already
        // held by their holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_emergency_contact, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.itemEmergencyName.setText(datas.get(position).getName());
        holder.itemEmergencyNumber.setText(datas.get(position).getNumber());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_emergency_name)
        TextView itemEmergencyName;
        @BindView(R.id.item_emergency_number)
        TextView itemEmergencyNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
