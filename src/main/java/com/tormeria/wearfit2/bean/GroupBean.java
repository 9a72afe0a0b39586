/*
 * Holds a group's display name and head image URL, both set through the constructor and changeable
 * later through setters.
 */
package com.tormeria.wearfit2.bean;

public class GroupBean {
    private String groupName;
    private String headImageUrl;

    /**
     * No no-argument constructor is declared, so every instance needs both arguments, and either
     * may be null.
     */
    public GroupBean(String groupName, String headImageUrl) {
        this.groupName = groupName;
        this.headImageUrl = headImageUrl;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    @Override
    public String toString() {
        return "GroupBean{" +
                "groupName='" + groupName + '\'' +
                ", headImageUrl='" + headImageUrl + '\'' +
                '}';
    }
}
