/*
 * Turns a list of messaging-library Message objects into chat rows by sorting each message into a
 * view type by content and direction, then picking a layout and a holder for that type.
 * setItemType, setLayout and setViewHolder must agree on the same type codes. Text is the only
 * content type given a code, and both text codes share one holder, TextHolder, which fills itself
 * through bingData.
 */
package com.tormeria.wearfit2.ui.Circle.Adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.util.ProAdapterToRecycler;

import java.util.List;

public class ChatAdapter extends ProAdapterToRecycler<Message> {

    /**
     * Type codes returned by setItemType and read by setLayout and setViewHolder; every other
     * content type gets 0, which has no case in either of them.
     */
    public static final int TEXT_LEFT = 1;  //文字消息（来自对方）
    public static final int TEXT_RIGHT = 2; //文字消息（来自自己）

    private OnChatAdapterCallBack callBack;

    public ChatAdapter(Context context, List<Message> mList, OnChatAdapterCallBack callBack) {
        super(context, mList);
        this.callBack = callBack;
    }

    public interface OnChatAdapterCallBack{

    }

    @Override
    protected int setItemType(int position) {
        Message msg = mList.get(position);
        // A text message sent from this side (direct send) maps to TEXT_RIGHT, and a received one
        // maps to TEXT_LEFT.
        switch (msg.getContentType()) {
            case text:
                //处理文字消息
                return msg.getDirect() == MessageDirect.send ? TEXT_RIGHT : TEXT_LEFT;
            default:
                return 0;
        }
    }

    @Override
    protected RecyclerView.ViewHolder setViewHolder(View convertView, int type) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (type) {
            case TEXT_RIGHT:
            case TEXT_LEFT:
                viewHolder = new TextHolder(convertView);
                break;
        }
        return viewHolder;
    }

    @Override
    protected void initView(Object holder, int position, Message message) {
        if(holder instanceof  TextHolder){
            ((TextHolder) holder).bingData(context, message, position);
        }
    }

    @Override
    protected void initListener(Object holder, int position, Message message) {
        if(holder instanceof TextHolder){
            TextHolder textHolder = (TextHolder) holder;

        }
    }

    @Override
    protected int setLayout(int type) {
        int layoutId = 0;
        switch (type) {
            case TEXT_RIGHT:
                layoutId = R.layout.item_chat_text_right;
                break;
            case TEXT_LEFT:
                layoutId = R.layout.item_chat_text_left;
                break;
        }
        return layoutId;
    }

}
