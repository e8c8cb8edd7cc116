// Stand-in for MPAndroidChart's PieChart: a pie chart view that keeps its PieData and settings.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;

public class PieChart extends Chart<PieData> {

    private boolean drawHoleEnabled = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float centerTextSize;
    private float entryLabelTextSize;
    private float holeRadius;
    private int holeColor;
    private Highlight[] highlighted;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHoleEnabled = enabled;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        // Keeps null; MPAndroidChart's PieChart stores an empty string instead.
        centerText = text;
    }

    public void setCenterTextSize(float size) {
        // Kept raw; MPAndroidChart converts the size from dp to pixels.
        centerTextSize = size;
    }

    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** null clears the selection. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
    }
}
