/*
 * Holds the outcome of an invite request as one int, inviteType, with a getter and setter.
 */
package com.tormeria.wearfit2.model;

public class RequestEventResultModel {

    private int inviteType; // 1 已同意 2 已拒绝

    public int getInviteType() {
        return inviteType;
    }

    public void setInviteType(int inviteType) {
        this.inviteType = inviteType;
    }
}
