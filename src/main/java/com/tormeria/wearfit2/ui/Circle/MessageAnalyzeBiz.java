/*
 * Pulls displayable text from a JPush IM message. Both methods return the text of a text-type
 * message and an empty string for any other content type.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Context;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

public class MessageAnalyzeBiz {

    public static String getMessageSum(Context context, Message message) {
        String sum = "";
        switch (message.getContentType()) {
            case text:
                sum = ((TextContent) message.getContent()).getText();
                break;
        }
        return sum;
    }


    public static String getMessageContent(Message message) {


        String content = "";
        switch (message.getContentType()) {
            case text:
                content = ((TextContent) message.getContent()).getText();
                break;
        }
        return content;
    }
}
