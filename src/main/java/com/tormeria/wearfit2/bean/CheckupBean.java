/*
 * Carries the reply of the app version check: an envelope of code, msg and errors, plus a DataBean
 * with the newest version, its download URL and its message. Both classes hold plain fields behind
 * getters and setters. Each overrides toString, so the whole reply can be logged on one line; the
 * outer one prints data through DataBean.toString.
 */
package com.tormeria.wearfit2.bean;

/**
 * Reply of the app version check (sys/v2/version). data.versionCode is the newest version code as
 * a string; url and msg feed the update dialog.
 */
public class CheckupBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * data is null until it is set; toString then prints "data=null" and does not throw, because
     * string concatenation turns null into "null".
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getErrors() {
        return errors;
    }

    public void setErrors(Object errors) {
        this.errors = errors;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CheckupBean{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", errors=" + errors +
                ", data=" + data +
                '}';
    }

    public static class DataBean {
        /**
         * versionCode is text, so comparing it with the installed integer version code needs a
         * parse by the reader, such as Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private String versionCode;
        private String url;
        private String msg;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            // Quotes each field. A field that was never set prints as the word null inside the
            // quotes, for example url='null'.
            return "DataBean{" +
                    "versionCode='" + versionCode + '\'' +
                    ", url='" + url + '\'' +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }
}
