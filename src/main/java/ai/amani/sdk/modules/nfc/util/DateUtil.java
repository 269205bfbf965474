/*
 * Converts between date strings and Date objects with a caller-supplied DateFormat, and turns
 * yyMMdd dates into dd.MM.yyyy; parse failures come back as null rather than exceptions.
 */
package ai.amani.sdk.modules.nfc.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    /**
     * Turns a yyMMdd date into dd.MM.yyyy, e.g. 240131 becomes 31.01.2024; unparseable input
     * gives null.
     */
    public static String convertFromMrzDate(String mrzDate) {
        return dateToString(stringToDate(mrzDate, new SimpleDateFormat("yyMMdd")), new SimpleDateFormat("dd.MM.yyyy"));
    }

    /**
     * Passes null through, so a failed parse in stringToDate becomes a null result instead of a
     * crash.
     */
    public static String dateToString(Date yourFormattedDateString, DateFormat formatter) {
        return yourFormattedDateString == null ? null : formatter.format(yourFormattedDateString);
    }

    /**
     * The parse exception is printed and swallowed. SimpleDateFormat is lenient by default, so
     * out-of-range fields roll over rather than fail.
     */
    public static Date stringToDate(String yourDateString, DateFormat formatter) {
        try {
            return formatter.parse(yourDateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}
