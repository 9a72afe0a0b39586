// Stand-in for the com.stfalcon.chatkit.messages package, which no registry serves. Only the
// view types a generated binding class refers to.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Message input bar; a plain container here. */
public class MessageInput extends RelativeLayout {

    public MessageInput(Context context) {
        super(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
