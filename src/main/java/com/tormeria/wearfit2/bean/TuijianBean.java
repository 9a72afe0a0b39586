/*
 * Holds one entry with the same eight fields as QingyouBean, with time declared third, plus a
 * getter and setter for each field. There is no toString, equals or hashCode, so printing shows
 * the default Object text and comparison is by identity. Values pass through the setters
 * unchecked.
 */
package com.tormeria.wearfit2.bean;

public class TuijianBean {
    /**
     * All fields are package-private, so classes in this package can read and write them directly.
     */
    String heand_imageview_url;
    String user_name_title;
    String time;
    String content;
    String content_iamgeview_url;
    /**
     * zan_num and comment default to 0 and accept any int.
     */
    int zan_num;
    int comment;
    /**
     * Defaults to false, and its getter is isCollection.
     */
    boolean collection;

    public String getHeand_imageview_url() {
        return heand_imageview_url;
    }

    public void setHeand_imageview_url(String heand_imageview_url) {
        this.heand_imageview_url = heand_imageview_url;
    }

    public String getUser_name_title() {
        return user_name_title;
    }

    public void setUser_name_title(String user_name_title) {
        this.user_name_title = user_name_title;
    }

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

    public String getContent_iamgeview_url() {
        return content_iamgeview_url;
    }

    public void setContent_iamgeview_url(String content_iamgeview_url) {
        this.content_iamgeview_url = content_iamgeview_url;
    }

    public int getZan_num() {
        return zan_num;
    }

    public void setZan_num(int zan_num) {
        this.zan_num = zan_num;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
