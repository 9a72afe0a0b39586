// Stand-in for the chart library's ComponentBase (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.components;

/** Shared by axes and legend: on/off and text size (in dp). */
public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float size) {
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
