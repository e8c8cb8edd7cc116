// Stand-in for MPAndroidChart's YAxis: a vertical axis; AxisDependency names the side a data set is plotted against.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /**
     * Library also has LEFT.
     */
    public enum AxisDependency { RIGHT }
}
