package com.tormeria.wearfit2.model;

import com.tormeria.wearfit2.ui.widge.indexbar.bean.BaseIndexPinyinBean;
import java.io.Serializable;

/**
 * A friend in the circle (circle/auth/friend_list, search_friend; sent back as the body of
 * update_friend). friendId is the friend's chat user name. The int switches are 1 on / 0 off: star,
 * location sharing, dataShow (the user shows data to the friend), friendDataShow (the friend shows
 * data to the user) and the three alerts; friendDeleted is not 0 once the friendship is gone.
 * select is set by the pick lists only. The index bar files the contact under its user name.
 */
public class IMContactModel extends BaseIndexPinyinBean implements Serializable {
    private String friendId;
    private String username;
    private String avatar;
    private String noteName;
    private int star;
    private int location;
    private int dataShow;
    private int friendDataShow;
    private int friendDeleted;
    private int bloodOxygenAlert;
    private int bloodPressureAlert;
    private int temperatureAlert;
    private boolean select;

    @Override
    public String getTarget() {
        return username;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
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

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getDataShow() {
        return dataShow;
    }

    public void setDataShow(int dataShow) {
        this.dataShow = dataShow;
    }

    public int getFriendDataShow() {
        return friendDataShow;
    }

    public void setFriendDataShow(int friendDataShow) {
        this.friendDataShow = friendDataShow;
    }

    public int getFriendDeleted() {
        return friendDeleted;
    }

    public void setFriendDeleted(int friendDeleted) {
        this.friendDeleted = friendDeleted;
    }

    public int getBloodOxygenAlert() {
        return bloodOxygenAlert;
    }

    public void setBloodOxygenAlert(int bloodOxygenAlert) {
        this.bloodOxygenAlert = bloodOxygenAlert;
    }

    public int getBloodPressureAlert() {
        return bloodPressureAlert;
    }

    public void setBloodPressureAlert(int bloodPressureAlert) {
        this.bloodPressureAlert = bloodPressureAlert;
    }

    public int getTemperatureAlert() {
        return temperatureAlert;
    }

    public void setTemperatureAlert(int temperatureAlert) {
        this.temperatureAlert = temperatureAlert;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
