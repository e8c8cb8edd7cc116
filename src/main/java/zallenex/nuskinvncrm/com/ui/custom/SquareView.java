/*
 * Forces the layout to be square: onMeasure picks one side length from the parent's constraints.
 * It then measures the RelativeLayout with that length as an exact width and height, so children
 * lay out inside a square.
 */
package zallenex.nuskinvncrm.com.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareView extends RelativeLayout {

    public SquareView(Context context) {
        super(context);
    }

    public SquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An exact, positive width wins first, then an exact, positive height, and otherwise the
     * smaller of the two offered sizes is used. Example: width AT_MOST 400 and height AT_MOST 300
     * give 300.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int size;
        if ((widthMode == MeasureSpec.EXACTLY) && (widthSize > 0)) {
            //Must be this size
            size = widthSize;
        } else if ((heightMode == MeasureSpec.EXACTLY) && (heightSize > 0)) {
            //Must be this size
            size = heightSize;
        } else if (widthSize >= heightSize) {
            //Can't be bigger than the height
            size = heightSize;
        } else {
            size = widthSize;
        }

        int finalMeasureSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(finalMeasureSpec, finalMeasureSpec);
    }


}
