package com.x.library.utils;

import android.widget.EditText;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Decimal arithmetic and formatting on number texts; text that is no number counts as 0.
 */
public final class DigitUtils {
    private DigitUtils() {
    }

    private static BigDecimal toDecimal(String number) {
        if (number == null || number.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(number.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** a - b. */
    public static BigDecimal imsub(String a, String b) {
        return toDecimal(a).subtract(toDecimal(b));
    }

    /** a * b. */
    public static BigDecimal product(String a, String b) {
        return toDecimal(a).multiply(toDecimal(b));
    }

    /** a / b to scale digits, rounded down; 0 when b is 0. */
    public static BigDecimal quotient(String a, String b, int scale) {
        BigDecimal divisor = toDecimal(b);
        if (divisor.signum() == 0) {
            return BigDecimal.ZERO;
        }
        return toDecimal(a).divide(divisor, Math.max(scale, 0), RoundingMode.DOWN);
    }

    public static String formatByFractionDigits(String number, int maxFractionDigits, int minFractionDigits) {
        return formatByFractionDigits(number, maxFractionDigits, minFractionDigits, RoundingMode.DOWN);
    }

    /** The number with maxFractionDigits at most (rounded as given), minFractionDigits at least. */
    public static String formatByFractionDigits(String number, int maxFractionDigits, int minFractionDigits, RoundingMode roundingMode) {
        return format(number, maxFractionDigits, minFractionDigits, roundingMode, false);
    }

    public static String formatToIN(String number, int maxFractionDigits, int minFractionDigits) {
        return formatToIN(number, maxFractionDigits, minFractionDigits, RoundingMode.DOWN);
    }

    /** As formatByFractionDigits, with thousands grouped by commas. */
    public static String formatToIN(String number, int maxFractionDigits, int minFractionDigits, RoundingMode roundingMode) {
        return format(number, maxFractionDigits, minFractionDigits, roundingMode, true);
    }

    private static String format(String number, int maxFractionDigits, int minFractionDigits, RoundingMode roundingMode, boolean grouping) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(grouping);
        format.setGroupingSize(3);
        format.setMaximumFractionDigits(Math.max(maxFractionDigits, 0));
        format.setMinimumFractionDigits(Math.max(Math.min(minFractionDigits, maxFractionDigits), 0));
        format.setRoundingMode(roundingMode);
        return format.format(toDecimal(number));
    }

    /**
     * Keeps the text of an amount field within the precision: digits after the point beyond it are
     * cut, a leading point gets a 0, and without decimals the point goes.
     */
    public static void formatInput(EditText editText, boolean isDecimal, int precision) {
        String text = editText.getText().toString();
        String result = text;
        int point = result.indexOf('.');
        if (point >= 0) {
            if (!isDecimal || precision <= 0) {
                result = result.substring(0, point);
            } else if (result.length() - point - 1 > precision) {
                result = result.substring(0, point + precision + 1);
            }
            if (result.startsWith(".")) {
                result = "0" + result;
            }
        }
        if (!result.equals(text)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }
}
