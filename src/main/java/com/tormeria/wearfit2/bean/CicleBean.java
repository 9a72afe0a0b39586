package com.tormeria.wearfit2.bean;

/**
 * One dial dot of ClockView: its position relative to the centre and whether it is the tapped one.
 */
public class CicleBean {
    private double x;
    private double y;
    private boolean click;

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
