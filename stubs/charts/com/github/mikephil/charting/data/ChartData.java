// Stand-in for MPAndroidChart's ChartData: the data sets one chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class ChartData<T extends IDataSet> {

    private final List<T> dataSets;

    public ChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    public void addDataSet(T dataSet) {
        // Adds null as well; MPAndroidChart's addDataSet ignores a null data set.
        dataSets.add(dataSet);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        // Throws when out of range; the library returns null.
        return dataSets.get(index);
    }

    /** Gives every data set held now this formatter. */
    public void setValueFormatter(IValueFormatter formatter) {
        for (T dataSet : dataSets) {
            dataSet.setValueFormatter(formatter);
        }
    }

    /** The largest entry x over all data sets, read from the entries as they are now. */
    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (T dataSet : dataSets) {
            max = Math.max(max, dataSet.getXMax());
        }
        return max;
    }
}
