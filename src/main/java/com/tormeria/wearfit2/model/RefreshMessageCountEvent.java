/*
 * An event carrying two counts, praises and requests, set together by the constructor and
 * changeable afterwards through the setters.
 */
package com.tormeria.wearfit2.model;

public class RefreshMessageCountEvent {

    private int praiseCount;
    private int requestCount;

    /**
     * With no no-argument constructor, every instance starts with both counts given.
     */
    public RefreshMessageCountEvent(int praiseCount, int requestCount) {
        this.praiseCount = praiseCount;
        this.requestCount = requestCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }
}
