/*
 * Holds the envelope (code, msg, errors) and a list of check-in items, each carrying a shown flag.
 * The same item objects can be edited in place, for example selected flipped from 1 to 0, and sent
 * back as the sort request, so the list's order is what gets posted.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Reply of habits/auth/customized/get: every check-in item with its shown flag. The same DataBean
 * list is posted back to habits/auth/habits/sort.
 */
public class CustomeModel {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null until set; an empty reply list and a missing one differ here, so check both.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One check-in item; selected is 1 when shown, 0 when hidden.
     */
    public static class DataBean {
        private int type;
        private int cid;
        private String name;
        private int selected;

        /**
         * Creates an item with type 0, cid 0, a null name and selected 0, which reads as hidden.
         */
        public DataBean() {
        }

        /**
         * Builds a complete item in one step, with selected given as 1 or 0.
         */
        public DataBean(int type, int cid, String name, int selected) {
            this.type = type;
            this.cid = cid;
            this.name = name;
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
