/*
 * Fills a row's nameText and phoneText views from one Contacts item's name and phone number;
 * BaseQuickAdapter inflates the given layout, holds the list and calls convert once per bound row.
 */
package com.tormeria.wearfit2.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.Contacts;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<Contacts, BaseViewHolder> {

    public ContactAdapter(int layoutResId, List<Contacts> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contacts item) {
        helper.setText(R.id.nameText,item.getName());
        helper.setText(R.id.phoneText,item.getPhoneNumber());
    }
}
