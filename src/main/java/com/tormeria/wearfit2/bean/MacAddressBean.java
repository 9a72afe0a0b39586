/*
 * Stores one MAC address string, and extending LitePalSupport lets LitePal save and query it as a
 * database row.
 */
package com.tormeria.wearfit2.bean;

import org.litepal.crud.LitePalSupport;

//用于保存mac地址
public class MacAddressBean extends LitePalSupport {
    /**
     * Package-private, so classes in this package can read it without the getter.
     */
    String MacAddress;

    public String getMacAddress() {
        return MacAddress;
    }

    public void setMacAddress(String macAddress) {
        MacAddress = macAddress;
    }

    @Override
    public String toString() {
        return "MacAddressBean{" +
                "MacAddress='" + MacAddress + '\'' +
                '}';
    }
}
