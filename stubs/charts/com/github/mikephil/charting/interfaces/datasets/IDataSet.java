// Stand-in for MPAndroidChart's IDataSet: what ChartData needs from each of its data sets.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet {

    void setValueFormatter(IValueFormatter formatter);

    /** The largest entry x, or -Float.MAX_VALUE when there is no entry. */
    float getXMax();
}
