package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one app log line; AboutActivity writes all of them to a text file.
 */
public class LogBean extends LitePalSupport {

    private String time;
    private String content;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
