/*
 * Plain setter-filled bean. A caller creates one, sets the fields its action needs and hands it
 * over as the request body; nothing here checks which combinations are valid.
 */
package com.tormeria.wearfit2.model;

import java.util.List;

/**
 * Body of circle/auth/event_request. Fields left unset stay null and are left out of the JSON,
 * so each request carries only the keys its caller sets.
 */
public class RequestEventModel {
    /**
     * Boxed Integer and Long are used so an unset field can be null. A primitive would default to
     * 0 and always be sent.
     */
    private Integer type;
    private Integer status;
    private String sourceUid;
    /**
     * The setter stores the list reference as given, so changes made to that list after setting
     * still show up in the body.
     */
    private List<String> targetUids;
    private Long groupId;
    private String uniqueId;
    private Long timestamp;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSourceUid() {
        return sourceUid;
    }

    public void setSourceUid(String sourceUid) {
        this.sourceUid = sourceUid;
    }

    public List<String> getTargetUids() {
        return targetUids;
    }

    public void setTargetUids(List<String> targetUids) {
        this.targetUids = targetUids;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }
}
