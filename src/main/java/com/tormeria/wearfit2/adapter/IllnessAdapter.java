/*
 * Supplies rows for a list of illness entries, each showing a name and a percent text on a
 * coloured background. Rows bind their views through ButterKnife once, then reuse the ViewHolder
 * kept in the view's tag.
 */
package com.tormeria.wearfit2.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.IllnessBean;

import java.util.List;

public class IllnessAdapter extends BaseAdapter {
    List<IllnessBean> mData;
    Context mContext;
    /**
     * Four background drawables, used in turn by row position.
     */
    int[] bgResoure = {R.drawable.green_bg, R.drawable.blue_bg, R.drawable.or_bg, R.drawable.clelo_bg};

    public IllnessAdapter(List<IllnessBean> data, Context context) {
        // Reads the list's size, so the list must not be null when the adapter is created.
        Log.i("wxk", "55-5--" + data.size());
        mData = data;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mData.size();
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
        Log.i("wxk", "55---position" + position + mData.get(position).getIllName());
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_illness, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position modulo four picks the background. Rows 0 to 3 take the four drawables in order,
        // and row 5 repeats row 1's.
        holder.mRlBg.setBackgroundResource(bgResoure[position % 4]);
        holder.mIllName.setText(mData.get(position).getIllName());
        holder.mIllPercent.setText(mData.get(position).getPercent());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.rl_bg)
        LinearLayout mRlBg;
        @BindView(R.id.ill_percent)
        TextView mIllPercent;
        @BindView(R.id.ill_name)
        TextView mIllName;

        /**
         * Binding here fills the three annotated fields from the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
