/*
 * A group entry as the client holds it: avatar, id, name, note name, and int flags for data
 * display, invite state, location sharing and ownership. It is Serializable so the object can be
 * written with Java serialization, for example into a Bundle.
 */
package com.tormeria.wearfit2.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or renaming a field changes that ID, and copies serialized before the change no longer load.
 */
public class GroupModel implements Serializable {
    private String avatar;
    private int dataShow;   // 是否展示所有数据,1:展示所有数据 0：只展示不正常数据
    private long groupId;   // 群组id
    private String groupName;   // 群名称
    private int inviteType; // 邀请状态:0.待确认  1.已同意  2.已拒绝
    private int location;   // 位置共享功能 1打开 0关闭
    private String noteName;    // 群备注名
    private int owner;  // 群所有者标识，1是拥有者0否是成员

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getDataShow() {
        return dataShow;
    }

    public void setDataShow(int dataShow) {
        this.dataShow = dataShow;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public int getOwner() {
        return owner;
    }

    public void setOwner(int owner) {
        this.owner = owner;
    }
}
