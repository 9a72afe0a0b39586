/*
 * Stores the user's profile as one LitePal table row. It holds sex, age and birth date, weight,
 * height, step length and their units, the worn hand, sleep and wake times, low/high limit pairs
 * for sp, dp, hr and bo, and a step_count. Nearly every value is text with a default set at
 * construction, so callers must parse numbers themselves. CommitNet reads the first row with
 * LitePal.findFirst and uses stepLength and heightUint to turn steps into distance.
 */
package com.tormeria.wearfit2.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Every setter accepts any string, including null or empty, so a field keeps its default only if
 * it is never set.
 */
public class UserModel extends LitePalSupport implements Serializable {
    /**
     * 性别
     */
    private String sex = "1";

    /**
     * Has no default, so it stays null until set, and toString then prints null.
     */
    private String age ;

    //出生年份+月份+日
    private int year;

    /**
     * Month and day are ints that stay 0 until set; no range is checked.
     */
    private int month;

    private int day;

    /**
     * 体重
     */
    private String weight = "65";

    /**
     * 身高
     */
    private String height = "170";

    /**
     * 步长 默认70
     */
    private String stepLength = "70";

    /**
     * 配戴手
     */
    private String adornHand = "1";

    /**
     * 单位里程  默认km
     */
    private String distanceUnit = "km";

    /**
     * 体重单位  默认kg
     */
    private String weightUint = "kg";

    /**
     * 身高单位  默认cm
     */
    private String heightUint = "cm";

    /**
     * Times are kept as "H:mm" text. The wake default "9:00" has a one-digit hour while "21:00"
     * has two, so anything parsing these must accept both widths.
     */
    private String fall_asleep = "21:00";
    private String wake_up_time = "9:00";

    /**
     * Each low/high pair is held as numeric strings, such as "90" and "130" by default. No setter
     * checks that the low value stays below the high one.
     */
    private String sp_lowest_value = "90";
    private String sp_highest_value = "130";
    private String dp_lowest_value = "60";
    private String dp_highest_value = "90";
    private String hr_lowest_value = "40";
    private String hr_highest_value = "180";
    private String bo_lowest_value = "93";
    private String bo_highest_value = "100";

    /**
     * Held as text like the limits, so the default "8000" must be parsed before any numeric
     * comparison.
     */
    private String step_count = "8000";

    public String getStep_count() {
        return step_count;
    }

    public void setStep_count(String step_count) {
        this.step_count = step_count;
    }

    public String getSp_lowest_value() {
        return sp_lowest_value;
    }

    public void setSp_lowest_value(String sp_lowest_value) {
        this.sp_lowest_value = sp_lowest_value;
    }

    public String getSp_highest_value() {
        return sp_highest_value;
    }

    public void setSp_highest_value(String sp_highest_value) {
        this.sp_highest_value = sp_highest_value;
    }

    public String getDp_lowest_value() {
        return dp_lowest_value;
    }

    public void setDp_lowest_value(String dp_lowest_value) {
        this.dp_lowest_value = dp_lowest_value;
    }

    public String getDp_highest_value() {
        return dp_highest_value;
    }

    public void setDp_highest_value(String dp_highest_value) {
        this.dp_highest_value = dp_highest_value;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * CommitNet parses this with Float.valueOf, as centimetres or as inches when heightUint is
     * "in". A non-numeric value makes that parse throw.
     */
    public String getStepLength() {
        return stepLength;
    }

    public void setStepLength(String stepLength) {
        this.stepLength = stepLength;
    }

    public String getFall_asleep() {
        return fall_asleep;
    }

    public void setFall_asleep(String fall_asleep) {
        this.fall_asleep = fall_asleep;
    }

    public String getWake_up_time() {
        return wake_up_time;
    }

    public void setWake_up_time(String wake_up_time) {
        this.wake_up_time = wake_up_time;
    }

    public String getHr_lowest_value() {
        return hr_lowest_value;
    }

    public void setHr_lowest_value(String hr_lowest_value) {
        this.hr_lowest_value = hr_lowest_value;
    }

    public String getHr_highest_value() {
        return hr_highest_value;
    }

    public void setHr_highest_value(String hr_highest_value) {
        this.hr_highest_value = hr_highest_value;
    }

    public String getBo_lowest_value() {
        return bo_lowest_value;
    }

    public void setBo_lowest_value(String bo_lowest_value) {
        this.bo_lowest_value = bo_lowest_value;
    }

    public String getBo_highest_value() {
        return bo_highest_value;
    }

    public void setBo_highest_value(String bo_highest_value) {
        this.bo_highest_value = bo_highest_value;
    }

    /**
     * sex and adornHand both default to "1"; the shown code gives no meaning to other values.
     */
    public String getSex() {
        return sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getAdornHand() {
        return adornHand;
    }

    public void setAdornHand(String adornHand) {
        this.adornHand = adornHand;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    /**
     * The field's spelling is also its LitePal column name, so renaming the field changes the
     * stored column.
     */
    public String getWeightUint() {
        return weightUint;
    }

    /**
     * CommitNet treats an empty value as "cm" and converts step length by 2.54 only for "in".
     */
    public String getHeightUint() {
        return heightUint;
    }

    public void setHeightUint(String heightUint) {
        this.heightUint = heightUint;
    }
    public void setWeightUint(String weightUint) {
        this.weightUint = weightUint;
    }

    @Override
    public String toString() {
        // Prints every field with quotes around the text ones; unset text fields appear as null.
        return "UserModel{" +
                "sex='" + sex + '\'' +
                ", age='" + age + '\'' +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", weight='" + weight + '\'' +
                ", height='" + height + '\'' +
                ", stepLength='" + stepLength + '\'' +
                ", adornHand='" + adornHand + '\'' +
                ", distanceUnit='" + distanceUnit + '\'' +
                ", weightUint='" + weightUint + '\'' +
                ", heightUint='" + heightUint + '\'' +
                ", fall_asleep='" + fall_asleep + '\'' +
                ", wake_up_time='" + wake_up_time + '\'' +
                ", sp_lowest_value='" + sp_lowest_value + '\'' +
                ", sp_highest_value='" + sp_highest_value + '\'' +
                ", dp_lowest_value='" + dp_lowest_value + '\'' +
                ", dp_highest_value='" + dp_highest_value + '\'' +
                ", hr_lowest_value='" + hr_lowest_value + '\'' +
                ", hr_highest_value='" + hr_highest_value + '\'' +
                ", bo_lowest_value='" + bo_lowest_value + '\'' +
                ", bo_highest_value='" + bo_highest_value + '\'' +
                ", step_count='" + step_count + '\'' +
                '}';
    }
}
