/*
 * Stateless static helpers the screens share: number and price text, month keys, Base64 encoding
 * of a bitmap, image URLs built from the API endpoint, and a map from stored colour strings to
 * group backgrounds.
 */
package zallenex.nuskinvncrm.com.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.DrawableRes;

import zallenex.nuskinvncrm.com.R;
import zallenex.nuskinvncrm.com.data.network.ApiEndPoint;
import zallenex.nuskinvncrm.com.ui.dashboard.BigValueChartFormatter;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and conversions the screens share.
 */
public final class CommonUtils {

    private CommonUtils() {
        // This class is not publicly instantiable
    }

    /**
     * Groups thousands with dots, as the order fields expect: 1250000 gives "1.250.000".
     */
    public static String formatThousand(long value) {
        // Locale.GERMANY makes the %,d grouping separator a dot, and negatives keep their minus
        // sign, so -1500 gives "-1.500".
        return String.format(Locale.GERMANY, "%,d", value);
    }

    public static String formatPrice(long price) {
        return formatThousand(price) + " VND";
    }

    public static String formatPv(long pv) {
        return formatThousand(pv) + " PV";
    }

    /**
     * A large amount in words: 1250000 gives "1,25 triệu VND".
     */
    public static String formatPriceBig(double price) {
        return new BigValueChartFormatter(" VND").getFormattedValue((float) price, null);
    }

    /**
     * The month of a date, "MM/yyyy", which also keys the monthly chart.
     */
    public static String formatMonthYear(Date date) {
        // A new SimpleDateFormat on each call avoids sharing one across threads; it uses the
        // default locale, and months are zero-padded, so March gives "03/" followed by the year.
        return new SimpleDateFormat("MM/yyyy").format(date);
    }

    public static String convertBase64(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 90 loses some detail and any transparency, and NO_WRAP keeps the Base64
        // text free of line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * A stored path is relative to the server's folder; a full URL is kept as it is.
     */
    public static String getAvatarImageLink(String avatar) {
        // The startsWith check is case-sensitive and also matches https, and null is passed
        // through unchanged.
        if (avatar == null || avatar.startsWith("http")) {
            return avatar;
        }
        // Keeps ENDPOINT up to and including its last slash, dropping the final segment, then
        // appends the stored path; if ENDPOINT has no slash, the index is -1, the prefix is empty
        // and the path comes back unchanged.
        return ApiEndPoint.ENDPOINT.substring(0, ApiEndPoint.ENDPOINT.lastIndexOf('/') + 1) + avatar;
    }

    public static String getProductImageLink(String path) {
        return getAvatarImageLink(path);
    }

    /**
     * The background of a customer group's colour, as the group dialog stores it.
     */
    @DrawableRes
    public static int getDrawableBgFromString(String color) {
        // The null check is needed because a switch on a null String throws NullPointerException.
        if (color == null) {
            return R.drawable.bg_group_gradient;
        }
        // Matching is exact and case-sensitive, so an upper-case spelling or any unknown value
        // falls to the gradient.
        switch (color) {
            case "0xea1e63":
                return R.drawable.bg_group_ruby;
            case "0x607d8b":
                return R.drawable.bg_group_gray;
            case "0x9e9e9e":
                return R.drawable.bg_group_lightgray;
            case "0xf54337":
                return R.drawable.bg_group_orange;
            case "0xffeb3c":
                return R.drawable.bg_group_yellow;
            case "0x009788":
                return R.drawable.bg_group_green;
            default:
                return R.drawable.bg_group_gradient;
        }
    }
}
