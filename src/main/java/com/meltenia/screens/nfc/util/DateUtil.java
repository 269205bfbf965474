/*
 * Turns dates written as yyMMdd into dd.MM.yyyy text, giving null when the input cannot be parsed.
 */
package com.meltenia.screens.nfc.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    /**
     * The two-digit year is resolved by SimpleDateFormat's rolling century window around the
     * current date.
     */
    public static String convertFromMrzDate(String firstDate) {
        DateFormat origFormat = new SimpleDateFormat("yyMMdd");
        Date date = stringToDate(firstDate, origFormat);
        DateFormat targetFormat = new SimpleDateFormat("dd.MM.yyyy");
        return dateToString(date, targetFormat);
    }

    public static Date stringToDate(String date, DateFormat origFormat) {
        Date parsed = null;
        try {
            // On a ParseException the stack trace is printed and null is returned.
            parsed = origFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsed;
    }

    /**
     * A null date, as an unparsable MRZ date leaves, gives null.
     */
    public static String dateToString(Date date, DateFormat targetFormat) {
        return date == null ? null : targetFormat.format(date);
    }
}
