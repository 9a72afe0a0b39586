/*
 * Holds one mutable point as two floats with plain getters and setters; toString prints both
 * values, for example PointBean{x=1.5, y=2.0}.
 */
package com.tormeria.wearfit2.bean;

/**
 * One point of an ECG trace in view coordinates.
 */
public class PointBean {
    private float x;
    private float y;

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "PointBean{" +
                "x=" + x +
                ", y=" + y +
                '}';
    }
}
