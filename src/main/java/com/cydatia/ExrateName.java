/*
 * Currency codes and display symbols used as keys and labels; ExrateType builds its keys, values
 * and symbols from these strings.
 */
package com.cydatia;

import java.io.Serializable;

public class ExrateName implements Serializable {
    private static final long serialVersionUID = 7507847202640116535L;

    public static final String USD = "USD";
    public static final String EUR = "EUR";
    public static final String CNY = "CNY";
    public static final String CNYT = "CNYT";
    public static final String BTC = "BTC";
    public static final String RUB = "RUB";
    public static final String GBP = "GBP";
    public static final String HKD = "HKD";
    public static final String JPY = "JPY";
    public static final String KRW = "KRW";
    public static final String INR = "INR";
    public static final String TRY = "TRY";
    public static final String USDT = "USDT";
    public static final String ILS = "ILS";
    public static final String ETH = "ETH";

    /**
     * SYMBOL_CNY and SYMBOL_JPY hold the same escape, so a symbol alone can't tell those two
     * currencies apart; SYMBOL_MYR is plain letters rather than a single character.
     */
    public static final String SYMBOL_USD = "\u0024";
    public static final String SYMBOL_EUR = "\u20ac";
    public static final String SYMBOL_CNY = "\u00a5";
    public static final String SYMBOL_JPY = "\u00a5";
    public static final String SYMBOL_TRY = "\u20ba";
    public static final String SYMBOL_KRW = "\u20a9";
    public static final String SYMBOL_INR = "\u20B9";
    public static final String SYMBOL_THB = "\u0E3F";
    public static final String SYMBOL_MYR = "RM";

}
