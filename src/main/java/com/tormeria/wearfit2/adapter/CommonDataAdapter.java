/*
 * RecyclerView adapter over a list of CommonHealthData that inflates item_common_data rows and
 * caches their data and time TextViews in a holder. The row count is the list size, so the list
 * must be non-null before the RecyclerView first asks for it.
 */
package com.tormeria.wearfit2.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.CommonHealthData;

import java.util.List;

public class CommonDataAdapter extends RecyclerView.Adapter<CommonDataAdapter.ViewHolder> {

    private List<CommonHealthData> list;

    public CommonDataAdapter(List<CommonHealthData> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // With a null parent, the layout params of the XML root are not resolved against the
        // RecyclerView.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_common_data, null);

        ViewHolder viewHolder=new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        list.get(position).getDataType();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView data,time;

        /**
         * Both views must exist in item_common_data, or the fields stay null.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            data=(TextView)itemView.findViewById(R.id.data);
            time=(TextView)itemView.findViewById(R.id.time);
        }
    }
}
