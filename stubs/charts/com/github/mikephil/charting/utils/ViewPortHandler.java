// Stand-in for MPAndroidChart's ViewPortHandler: only a parameter type of IValueFormatter here, as nothing is drawn.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
