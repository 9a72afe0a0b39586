/*
 * Holds an illness name, a detail text and a percent, all as strings, each with a getter and
 * setter.
 */
package com.tormeria.wearfit2.bean;

public class IllnessBean {

    /**
     * illName : 高血压
     * illStatus : 非高危
     * percent : 53.96%
     */

    private String illName;
    private String illDetial;
    /**
     * Because percent is a string, any sign or format is kept as given and no arithmetic is done
     * on it.
     */
    private String percent;

    @Override
    public String toString() {
        // The illDetial value is printed under the label illStatus, so the printed name differs
        // from the field name.
        return "IllnessBean{" +
                "illName='" + illName + '\'' +
                ", illStatus='" + illDetial + '\'' +
                ", percent=" + percent +
                '}';
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getillDetial() {
        return illDetial;
    }

    public void setillDetial(String illDetial) {
        this.illDetial = illDetial;
    }

    public String getIllName() {
        return illName;
    }

    public void setIllName(String illName) {
        this.illName = illName;
    }
}
