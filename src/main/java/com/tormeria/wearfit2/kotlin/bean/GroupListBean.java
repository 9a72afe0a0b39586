/*
 * The usual reply envelope whose data is parsed into GroupModel entries by field name.
 */
package com.tormeria.wearfit2.kotlin.bean;

import java.util.List;
import com.tormeria.wearfit2.model.GroupModel;

/**
 * Reply of circle/auth/groups_list: the groups the user is in.
 */
public class GroupListBean {
    private int code;
    private String msg;
    private Object errors;
    /**
     * Null when the reply carries no data. An empty array gives an empty list.
     */
    private List<GroupModel> data;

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

    public List<GroupModel> getData() {
        return data;
    }

    public void setData(List<GroupModel> data) {
        this.data = data;
    }
}
