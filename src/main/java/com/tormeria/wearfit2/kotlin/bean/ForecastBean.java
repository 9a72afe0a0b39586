package com.tormeria.wearfit2.kotlin.bean;

/**
 * Reply of the weather forecast request (getForecast). Nothing calls it, so no member is read.
 */
public class ForecastBean {
}
