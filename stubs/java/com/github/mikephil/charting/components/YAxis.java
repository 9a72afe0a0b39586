// Stand-in for the chart library's YAxis (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Which of the chart's two y axes a data set is scaled by. */
    public enum AxisDependency {
        LEFT,
        RIGHT
    }

    private final AxisDependency axisDependency;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }
}
