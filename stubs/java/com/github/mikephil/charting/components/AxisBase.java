// Stand-in for the chart library's AxisBase (com.github.mikephil.charting), written from the project's callers.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * An axis: its range (fixed by the caller or taken from the data), grid lines, how many labels and
 * the formatter that writes each label.
 */
public abstract class AxisBase extends ComponentBase {

    private float axisMinimum;
    private float axisMaximum;
    private boolean customMinimum;
    private boolean customMaximum;
    private boolean drawGridLines = true;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
        customMinimum = true;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public boolean isAxisMinCustom() {
        return customMinimum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
        customMaximum = true;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public boolean isAxisMaxCustom() {
        return customMaximum;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setLabelCount(int count) {
        setLabelCount(count, false);
    }

    /** force: put exactly count labels, evenly from minimum to maximum. */
    public void setLabelCount(int count, boolean force) {
        labelCount = Math.max(1, count);
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set by the caller, or a plain number formatter. */
    public IAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new IAxisValueFormatter() {
                private final DecimalFormat format = new DecimalFormat("0.#");

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    return format.format(value);
                }
            };
        }
        return valueFormatter;
    }

    /** Label text for an axis value, as the formatter writes it. */
    public String getFormattedLabel(float value) {
        return getValueFormatter().getFormattedValue(value, this);
    }

    /**
     * Values at which labels go for the range min..max. Forced: labelCount values spread evenly.
     * Otherwise: the multiples of a round step (1, 2 or 5 times a power of ten) inside the range,
     * about labelCount of them.
     */
    public float[] computeLabelValues(float min, float max) {
        List<Float> values = new ArrayList<>();
        double range = max - min;
        if (!(range > 0)) {
            values.add(min);
        } else if (forceLabels) {
            if (labelCount == 1) {
                values.add(min);
            } else {
                for (int i = 0; i < labelCount; i++) {
                    values.add((float) (min + range * i / (labelCount - 1)));
                }
            }
        } else {
            // A round step: the one just below (max - min) / labelCount if that gives at most one
            // label more than asked, else the one just above.
            double raw = range / labelCount;
            double magnitude = Math.pow(10, Math.floor(Math.log10(raw) + 1e-9));
            double n = raw / magnitude;
            double below = (n >= 5 - 1e-6 ? 5 : n >= 2 - 1e-6 ? 2 : 1) * magnitude;
            double above = (n <= 1 + 1e-6 ? 1 : n <= 2 + 1e-6 ? 2 : n <= 5 + 1e-6 ? 5 : 10) * magnitude;
            double step = countSteps(min, max, below) <= labelCount + 1 ? below : above;
            double first = Math.ceil(min / step - 1e-6) * step;
            for (double v = first; v <= max + step * 1e-6; v += step) {
                values.add(v == 0 ? 0f : (float) v);
            }
        }
        float[] result = new float[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }

    private static int countSteps(float min, float max, double step) {
        return (int) (Math.floor(max / step + 1e-6) - Math.ceil(min / step - 1e-6)) + 1;
    }
}
