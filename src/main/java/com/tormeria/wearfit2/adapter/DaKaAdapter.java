/*
 * Writes each DakaItem's item name into the item_name view of a row; BaseQuickAdapter holds the
 * data list, inflates the given layout and calls convert once per bound row.
 */
package com.tormeria.wearfit2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.DakaItem;

import java.util.List;

public class DaKaAdapter extends BaseQuickAdapter<DakaItem, BaseViewHolder> {



    public DaKaAdapter(int layoutResId, List<DakaItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DakaItem item) {
        helper.setText(R.id.item_name, item.getItemName());
    }
}
