package com.tormeria.wearfit2.model;

import com.tormeria.wearfit2.ui.widge.indexbar.bean.BaseIndexPinyinBean;
import java.io.Serializable;

/**
 * A member of a group (circle/auth/group_info data.list). memberId is the member's chat user name.
 * type is set by the group screen only: 1 for the "add" tile, 2 for the "remove" tile, 0 for a
 * member. select is set by the pick lists. The index bar files the member under noteName.
 */
public class GroupMemberModel extends BaseIndexPinyinBean implements Serializable {
    private String memberId;
    private String avatar;
    private String noteName;
    private int type;
    private boolean select;

    public GroupMemberModel() {
    }

    public GroupMemberModel(int type) {
        this.type = type;
    }

    public GroupMemberModel(String avatar, String memberId, String noteName) {
        this.avatar = avatar;
        this.memberId = memberId;
        this.noteName = noteName;
    }

    @Override
    public String getTarget() {
        return noteName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
