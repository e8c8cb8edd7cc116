// Stand-in for MPAndroidChart's Highlight: only the parameter type of PieChart.highlightValues here, as nothing is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
