/*
 * Holds an upload reply made of an int bool, a message and a nested ResultBean that Gson fills
 * from the key named in SerializedName, and its toString leaves result out, so a printed reply
 * does not show isok.
 */
package com.tormeria.wearfit2.bean;

import com.google.gson.annotations.SerializedName;

public class UploadDataBean {

    // the server sends this object under the key "0"
    @SerializedName("0")
    private ResultBean result;
    /**
     * Stays 0 when the key is absent from the input, because Gson then leaves the primitive at its
     * default.
     */
    private int bool;
    private String msg;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getBool() {
        return bool;
    }

    public void setBool(int bool) {
        this.bool = bool;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "UploadDataBean{" +
                "bool=" + bool +
                ", msg='" + msg + '\'' +
                '}';
    }

    /**
     * Static, so Gson can create it without an outer instance.
     */
    public static class ResultBean {

        /**
         * Defaults to 0 when the key is missing.
         */
        private int isok;

        public int getIsok() {
            return isok;
        }

        public void setIsok(int isok) {
            this.isok = isok;
        }
    }
}
