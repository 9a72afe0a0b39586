/*
 * Describes one friend or group request as received. It holds codes for its kind, direction and
 * status, plus the names and group it concerns, and readers branch on these codes.
 */
package com.tormeria.wearfit2.model;

/**
 * One friend or group request of circle/auth/friends_request. type 1 friend, 2/3 group invite;
 * sourceType "1" sent by the user, "2" received; status 1 pending, 2 accepted, 3 refused, 4 expired;
 * timestamp in epoch seconds.
 */
public class RequestModel {
    private String uniqueId;
    /**
     * type and status are ints, so a missing value reads as 0, which matches none of the listed
     * codes.
     */
    private int type;
    /**
     * Unlike type and status this is text, so compare it with "1" or "2" using equals.
     */
    private String sourceType;
    private int status;
    private String avatar;
    private String sourceNickname;
    private String targetNickname;
    private String groupName;
    /**
     * groupId is a primitive long, so a request without a group reads as 0 rather than null.
     */
    private long groupId;
    /**
     * Epoch seconds; multiply by 1000 before using millisecond APIs.
     */
    private long timestamp;

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSourceNickname() {
        return sourceNickname;
    }

    public void setSourceNickname(String sourceNickname) {
        this.sourceNickname = sourceNickname;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public void setTargetNickname(String targetNickname) {
        this.targetNickname = targetNickname;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
