package com.tormeria.wearfit2.bean;

/**
 * Element type of an unused list field in the step and sleep fragments. Nothing reads it.
 */
public class SleepBean {
}
