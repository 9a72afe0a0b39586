package com.tormeria.wearfit2.bean;

import java.util.Objects;

import org.litepal.crud.LitePalSupport;

/**
 * Holds a phone contact with a display order and an SOS switch, stored as a LitePal table row.
 * Identity goes by phone number and name only. A contact's order, sos flag and id therefore have
 * no effect on equals, hashing or deduplication in sets.
 */
public class Contacts extends LitePalSupport {

    private Long id;
    private String PhoneNumber;
    private String name; //联系人的名字
    private int order; //排列顺序
    private boolean sos; //是否SOS，默认关闭


    public Contacts(String phoneNumber, String name, int order, boolean sos) {
        PhoneNumber = phoneNumber;
        this.name = name;
        this.order = order;
        this.sos = sos;
    }

    /**
     * sos is left at its Java default, false.
     */
    public Contacts(String phoneNumber, String name, int order) {
        PhoneNumber = phoneNumber;
        this.name = name;
        this.order = order;
    }

    /**
     * order stays 0 and sos stays false.
     */
    public Contacts(String phoneNumber, String name) {
        PhoneNumber = phoneNumber;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Contacts() {
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isSos() {
        return sos;
    }

    public void setSos(boolean sos) {
        this.sos = sos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Contacts contacts = (Contacts) o;
        return Objects.equals(getPhoneNumber(), contacts.getPhoneNumber()) &&
                Objects.equals(getName(), contacts.getName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getPhoneNumber(), getName());
    }


    @Override
    public String toString() {
        return "Contacts{" +
                "id=" + id +
                ", PhoneNumber='" + PhoneNumber + '\'' +
                ", name='" + name + '\'' +
                ", order=" + order +
                ", sos=" + sos +
                '}';
    }
}
