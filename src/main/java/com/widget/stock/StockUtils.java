package com.widget.stock;

import android.graphics.Color;
import android.widget.TextView;

import com.cydatia.Exrate;
import com.cydatia.ExrateType;
import com.x.library.utils.Parse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number texts of the market screens: amounts without trailing zeros, fixed decimals, USD amounts
 * in the chosen currency, price changes in percent and the colours of rising and falling prices.
 */
public class StockUtils {
    private static StockUtils instance;

    public final ColorsConfigure colorsConfigure = new ColorsConfigure();

    public static synchronized StockUtils getInstance() {
        if (instance == null) {
            instance = new StockUtils();
        }
        return instance;
    }

    /** The colours of a rising, a falling and an unchanged price. */
    public static class ColorsConfigure {
        public int upColor = Color.parseColor("#0ECB81");
        public int lowColor = Color.parseColor("#F6465D");
        public int flatColor = Color.parseColor("#848E9C");
    }

    private static BigDecimal toDecimal(Object value) {
        String text = Parse.getInstance().toString(value).trim();
        if (text.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static DecimalFormat format(int minDigits, int maxDigits, boolean grouping) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingUsed(grouping);
        format.setGroupingSize(3);
        format.setMinimumFractionDigits(minDigits);
        format.setMaximumFractionDigits(maxDigits);
        format.setRoundingMode(RoundingMode.DOWN);
        return format;
    }

    /** The number without trailing zeros after the point ("1.2300" gives "1.23"). */
    public String deleteEndZero(Object value) {
        return deleteEndZero(value, 0);
    }

    /** The number without trailing zeros, keeping at least minDigits decimals ("5" with 2 gives "5.00"). */
    public String deleteEndZero(Object value, int minDigits) {
        BigDecimal number = toDecimal(value).stripTrailingZeros();
        int digits = Math.max(number.scale(), Math.max(minDigits, 0));
        return number.setScale(digits, RoundingMode.DOWN).toPlainString();
    }

    public String deleteEndZero(double value, int minDigits) {
        return deleteEndZero(BigDecimal.valueOf(value).toPlainString(), minDigits);
    }

    /** The number cut (not rounded) to the given decimals. */
    public String parse2String(Object value, int digits) {
        return toDecimal(value).setScale(Math.max(digits, 0), RoundingMode.DOWN).toPlainString();
    }

    public String parse2String(double value, int digits) {
        return parse2String(BigDecimal.valueOf(value).toPlainString(), digits);
    }

    public String parse2String(Object value, boolean withSymbol, int digits, ExrateType type, Exrate exrate) {
        return parse2USString(value, withSymbol, digits, type, exrate);
    }

    public String parse2USString(double value, boolean withSymbol, int digits, ExrateType type, Exrate exrate) {
        return parse2USString(BigDecimal.valueOf(value).toPlainString(), withSymbol, digits, type, exrate);
    }

    /**
     * A USD amount in the currency of the type (at the rate of exrate; USD and a missing rate keep
     * it in USD), cut to the decimals, grouped by thousands, with the currency's symbol in front
     * where withSymbol.
     */
    public String parse2USString(Object value, boolean withSymbol, int digits, ExrateType type, Exrate exrate) {
        BigDecimal amount = toDecimal(value);
        if (type == ExrateType.TRY && exrate != null) {
            amount = amount.multiply(BigDecimal.valueOf(exrate.getTRY()));
        }
        String text = format(Math.max(digits, 0), Math.max(digits, 0), true).format(amount);
        return withSymbol && type != null ? type.getSymbol() + text : text;
    }

    /** The change from open to close in percent, to two decimals; 0 when open is 0. */
    public double getZDF(Object open, Object close) {
        BigDecimal o = toDecimal(open);
        if (o.signum() == 0) {
            return 0;
        }
        return toDecimal(close).subtract(o).multiply(BigDecimal.valueOf(100))
                .divide(o, 2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The percent change as "+1.23%" (a sign for rises where withPlus), shown on the text view. */
    public String formatTextZDFOfZDF(double zdf, TextView textView, boolean withPlus) {
        String text = (withPlus && zdf > 0 ? "+" : "") + format(2, 2, false).format(zdf) + "%";
        if (textView != null) {
            textView.setText(text);
        }
        return text;
    }

    /** Shows the percent change on the text view; returns its sign (1, -1 or 0). */
    public int formatTextZDFOfZDFBackground(Object zdf, TextView textView, boolean withPlus) {
        double value = Parse.getInstance().parseDouble(zdf);
        formatTextZDFOfZDF(value, textView, withPlus);
        return (int) Math.signum(value);
    }

    /** A large number shortened with K, M or B (1234567 gives "1.23M"). */
    public String getPrettyNumber(double value) {
        double abs = Math.abs(value);
        DecimalFormat format = format(0, 2, false);
        if (abs >= 1e9) {
            return format.format(value / 1e9) + "B";
        } else if (abs >= 1e6) {
            return format.format(value / 1e6) + "M";
        } else if (abs >= 1e3) {
            return format.format(value / 1e3) + "K";
        }
        return format.format(value);
    }

    /** A price with 8 significant digits at most and no trailing zeros. */
    public String parseEffectiveNumbers(Object value) {
        BigDecimal number = toDecimal(value);
        if (number.signum() == 0) {
            return "0";
        }
        return number.round(new java.math.MathContext(8, RoundingMode.DOWN)).stripTrailingZeros().toPlainString();
    }
}
