/*
 * Holds one entry with the same eight fields as QingyouBean and TuijianBean, declared in a
 * different order, plus a toString that prints all of them, and because no shared type links the
 * three classes, an entry has to be copied field by field to move between them.
 */
package com.tormeria.wearfit2.bean;

public class QingyouquanFindBean {
    /**
     * Package-private, like every field here, so classes in this package can bypass the getters
     * and setters.
     */
    String heand_imageview_url;
    String user_name_title;
    String content;
    String time;
    /**
     * Both URL strings are stored unchecked, and a null stays null and prints as 'null' inside
     * quotes.
     */
    String content_iamgeview_url;
    /**
     * The two counts default to 0 and take any int, since the setters do no checks.
     */
    int zan_num;
    int comment;
    /**
     * Defaults to false until setCollection is called.
     */
    boolean collection;

    public String getUser_name_title() {
        return user_name_title;
    }

    public void setUser_name_title(String user_name_title) {
        this.user_name_title = user_name_title;
    }

    public String getHeand_imageview_url() {
        return heand_imageview_url;
    }

    public void setHeand_imageview_url(String heand_imageview_url) {
        this.heand_imageview_url = heand_imageview_url;
    }

    public String getContent_iamgeview_url() {
        return content_iamgeview_url;
    }

    public void setContent_iamgeview_url(String content_iamgeview_url) {
        this.content_iamgeview_url = content_iamgeview_url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    @Override
    public String toString() {
        // Prints the fields in declaration order, with strings in single quotes and the numbers
        // and boolean bare.
        return "QingyouquanFindBean{" +
                "heand_imageview_url='" + heand_imageview_url + '\'' +
                ", user_name_title='" + user_name_title + '\'' +
                ", content='" + content + '\'' +
                ", time='" + time + '\'' +
                ", content_iamgeview_url='" + content_iamgeview_url + '\'' +
                ", zan_num=" + zan_num +
                ", comment=" + comment +
                ", collection=" + collection +
                '}';
    }
}
