/*
 * Pairs a path string with an integer start_x and prints both in toString.
 */
package com.tormeria.wearfit2.bean;

public class Line {
    private String path;
    /**
     * Defaults to 0 if it is never set.
     */
    private int start_x;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStart_x() {
        return start_x;
    }

    public void setStart_x(int start_x) {
        this.start_x = start_x;
    }

    @Override
    public String toString() {
        return "Line{" +
                "path='" + path + '\'' +
                ", start_x=" + start_x +
                '}';
    }
}
