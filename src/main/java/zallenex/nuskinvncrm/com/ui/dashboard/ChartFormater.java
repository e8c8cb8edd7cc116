/*
 * Labels chart values as whole numbers, so a value is shown with no decimal part.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Apply on dạng 123 không có .0
 */

public class ChartFormater implements IValueFormatter {

  private DecimalFormat mFormat;

  public ChartFormater() {
    mFormat = new DecimalFormat("###,###,##0.0");
    // use one decimal
  }

  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
    // Rounds half up under the German locale. For example, 12.5 prints as "13" and 12.4 prints as
    // "12".
    return String.format(Locale.GERMANY, "%.0f", value) ;
  }
}
