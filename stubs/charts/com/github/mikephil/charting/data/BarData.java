// Stand-in for MPAndroidChart's BarData: bar data sets, their bar width, and the grouping of several sets side by side.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {

    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }

    /**
     * Moves the i-th entry of every data set into group i. Group i starts at
     * fromX + i * ((barWidth + barSpace) * dataSetCount + groupSpace); inside it, data set j's bar
     * is centred at groupSpace / 2 + barSpace / 2 + barWidth / 2 + j * (barWidth + barSpace) from the
     * group start, so the bars sit in the middle of their group.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // With fewer than two data sets this still positions what is there; MPAndroidChart's
        // groupBars throws a RuntimeException then.
        int setCount = getDataSetCount();
        float groupWidth = (barWidth + barSpace) * setCount + groupSpace;
        int groupCount = 0;
        for (int j = 0; j < setCount; j++) {
            groupCount = Math.max(groupCount, getDataSetByIndex(j).getEntryCount());
        }
        for (int i = 0; i < groupCount; i++) {
            float groupStart = fromX + i * groupWidth;
            for (int j = 0; j < setCount; j++) {
                BarDataSet set = getDataSetByIndex(j);
                if (i < set.getEntryCount()) {
                    set.getEntryForIndex(i).setX(groupStart + groupSpace / 2f + barSpace / 2f + barWidth / 2f + j * (barWidth + barSpace));
                }
            }
        }
    }
}
