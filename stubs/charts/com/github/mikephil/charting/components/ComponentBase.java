// Stand-in for MPAndroidChart's ComponentBase: settings shared by axes, legend and description.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean enabled = true;
    private float textSize;
    private int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextSize(float size) {
        // Kept raw; the library clamps it to 6–24 dp.
        textSize = size;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
