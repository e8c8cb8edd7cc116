/*
 * Formats chart values and axis labels as short numbers with a Vietnamese scale word and an
 * optional appended text. makePretty formats in engineering notation, whose exponent is a multiple
 * of three. It divides that exponent by three to pick an entry in SUFFIX, then trims the number
 * part to at most MAX_LENGTH characters. Both getFormattedValue overloads share this path.
 */
package zallenex.nuskinvncrm.com.ui.dashboard;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

public class BigValueChartFormatter implements IValueFormatter, IAxisValueFormatter {

  /**
   * This array is static, so setSuffix changes it for every instance. Entry n is used for exponent
   * 3n. A value of 1e15 or more needs entry 5, which this array lacks.
   */
  private static String[] SUFFIX = new String[] { "", " nghìn", " triệu", " tỷ", " nghìn tỷ" };
  /**
   * The limit counts the minus sign and the decimal point.
   */
  private static final int MAX_LENGTH = 4;

  private DecimalFormat mFormat;

  public int getDecimalDigits() {
    return 0;
  }

  private String mText = "";

  public BigValueChartFormatter() {
    // DecimalFormat is not thread-safe, so an instance should be formatted from one thread at a
    // time.
    mFormat = new DecimalFormat("###E00");
  }

  public BigValueChartFormatter(String appendix) {
    this();
    mText = appendix;
  }

  @Override
  public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

    String result = makePretty(value);
    result = result + mText;

    return result;
  }

  @Override
  public String getFormattedValue(float value, AxisBase axis) {

    String result = makePretty(value);

    result = result + mText;

    return result;
  }

  public void setAppendix(String appendix) {
    this.mText = appendix;
  }

  public void setSuffix(String[] suffix) {
    SUFFIX = suffix;
  }

  private String makePretty(double number) {

    String r = mFormat.format(number);

    // Values below one have a negative exponent and need no scale word.
    if (r.contains("E-")) {
      // For example, 0.456 prints as "0.46". Negative fractions such as -0.5 also take this path.
      return new DecimalFormat("0.##").format(number);
    }

    // the exponent is held in the last two characters
    int numericValue1 = Character.getNumericValue(r.charAt(r.length() - 1));
    int numericValue2 = Character.getNumericValue(r.charAt(r.length() - 2));
    // For 5000000 the exponent text is "06", giving 6. Zero gives "00", so it takes the empty
    // scale word.
    int combined = Integer.valueOf("" + numericValue2 + numericValue1);

    // Removes the exponent, so only the number part is left to trim.
    r = r.replaceAll("E[0-9][0-9]", "");

    // remove decimal if not needed
    while (r.length() > MAX_LENGTH || r.matches("-?[0-9]+\\.")) {
      // Drops the last character, for example "-12.3" becomes "-12." and then "-12".
      r = r.substring(0, r.length() - 1);
    }

    // For example, an exponent of 9 gives 9 / 3 = 3, which appends " tỷ".
    return r + SUFFIX[combined / 3];
  }
}
