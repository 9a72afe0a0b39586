/*
 * Binds contacts into draggable list rows, showing each contact's name, phone number and an SOS
 * icon that reflects the contact's SOS flag.
 */
package com.tormeria.wearfit2.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.Contacts;

import java.util.List;

public class ItemDragAdapter extends BaseItemDraggableAdapter<Contacts,BaseViewHolder> {
    public ItemDragAdapter(int layoutResId, List<Contacts> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Contacts item) {
        // Registering these ids routes taps on the SOS icon and the delete button to the adapter's
        // child-click listener instead of the row click.
        helper.addOnClickListener(R.id.sos);
        helper.addOnClickListener(R.id.contact_delete);
        helper.setText(R.id.nameText, item.getName());
        helper.setText(R.id.phoneText, item.getPhoneNumber());
        helper.setImageResource(R.id.sos,item.isSos()?R.drawable.sos:R.drawable.sos_not);
    }
}
