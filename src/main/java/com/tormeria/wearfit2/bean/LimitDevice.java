package com.tormeria.wearfit2.bean;

/**
 * Element of LimitBeans.data (the device filter list). No code reads its members.
 */
public class LimitDevice {
}
