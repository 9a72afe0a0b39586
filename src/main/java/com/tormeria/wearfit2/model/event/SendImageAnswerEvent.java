package com.tormeria.wearfit2.model.event;

/**
 * EventBus event with the watch's answer during a picture push: index is the next chunk to send.
 */
public class SendImageAnswerEvent {
    private int index;

    public SendImageAnswerEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
