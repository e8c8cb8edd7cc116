// Stand-in for MPAndroidChart's DataSet: a labelled list of entries with the settings shared by all data set kinds.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> implements IDataSet {

    private final List<E> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private IValueFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;
    private boolean drawValues = true;

    public DataSet(List<E> entries, String label) {
        // null is kept; the library substitutes an empty list.
        this.entries = entries;
        this.label = label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public E getEntryForIndex(int index) {
        return entries.get(index);
    }

    @Override
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (E entry : entries) {
            max = Math.max(max, entry.getX());
        }
        return max;
    }

    /** Replaces the colours with this one. */
    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    @Override
    public void setValueFormatter(IValueFormatter formatter) {
        // null replaces it; the library ignores null.
        valueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        // null if unset; the library gives a default.
        return valueFormatter;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
