// Stand-in for MPAndroidChart's LineDataSet: the points of one line series and how the line is drawn.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode { CUBIC_BEZIER }

    private float lineWidth;
    private int circleColor;
    private float circleRadius;
    private float circleHoleRadius;
    private int fillColor;
    private Mode mode;
    private float cubicIntensity;
    private YAxis.AxisDependency axisDependency;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setLineWidth(float width) {
        // Kept raw; the library clamps it to 0–10 and converts it from dp.
        lineWidth = width;
    }

    public void setCircleColor(int color) {
        circleColor = color;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setCircleHoleRadius(float radius) {
        circleHoleRadius = radius;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setCubicIntensity(float intensity) {
        // Unclamped; the library limits it to 0.05–1.
        cubicIntensity = intensity;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        axisDependency = dependency;
    }
}
