// Stand-in for MPAndroidChart's Legend: keeps the legend's placement and spacing.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    /**
     * Only CENTER here; the library also has LEFT and RIGHT.
     */
    public enum LegendHorizontalAlignment { CENTER }

    /**
     * The library also has TOP and CENTER.
     */
    public enum LegendVerticalAlignment { BOTTOM }

    private LegendHorizontalAlignment horizontalAlignment;
    private LegendVerticalAlignment verticalAlignment;
    private float stackSpace;
    private float xEntrySpace;
    private boolean drawInside;

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        horizontalAlignment = alignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        verticalAlignment = alignment;
    }

    public void setStackSpace(float space) {
        stackSpace = space;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public void setDrawInside(boolean drawInside) {
        this.drawInside = drawInside;
    }
}
