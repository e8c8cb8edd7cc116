// Stand-in for MPAndroidChart's CombinedData: data of several kinds for one combined chart (the app only creates an empty one).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;

public class CombinedData extends ChartData<IDataSet> {

    public CombinedData() {
        super(new ArrayList<>());
    }
}
