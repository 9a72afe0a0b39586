// Stand-in for the chart library's Description (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.components;

/** A chart's description label. The project only passes null (no description); nothing is drawn. */
public class Description extends ComponentBase {
}
