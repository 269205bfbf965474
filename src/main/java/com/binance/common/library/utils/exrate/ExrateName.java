/*
 * Currency codes and display symbols kept as plain string constants; the class holds no instance
 * state.
 */
package com.binance.common.library.utils.exrate;

import java.io.Serializable;

public class ExrateName implements Serializable {
    private static final long serialVersionUID = 7507847202640116535L;
    public static final String USD = "USD";
    public static final String EUR = "EUR";

    public static final String CNY = "CNY";
    public static final String CNYT = "CNYT";

    public static final String BTC = "BTC";
    public static final String ETH = "ETH";
    public static final String USDT = "USDT";

    public static final String JPY = "JPY";
    public static final String HKD = "HKD";
    public static final String RUB = "RUB";
    public static final String KRW = "KRW";
    public static final String INR = "INR";
    public static final String TRY = "TRY";
    public static final String GBP = "GBP";
    public static final String ILS = "ILS";


    /**
     * The symbol list does not match the code list: MYR and THB have symbols but no code
     * constants, and codes such as HKD, RUB, GBP and ILS have no symbol.
     */
    public static final String SYMBOL_USD = "$";
    public static final String SYMBOL_EUR = "€";
    /**
     * CNY and JPY share the same "¥" symbol, so a symbol alone cannot tell these two currencies
     * apart.
     */
    public static final String SYMBOL_CNY = "¥";
    public static final String SYMBOL_JPY = "¥";
    public static final String SYMBOL_MYR = "RM";
    public static final String SYMBOL_INR = "₹";
    public static final String SYMBOL_KRW = "₩";
    public static final String SYMBOL_TRY = "₺";
    public static final String SYMBOL_THB = "฿";

}
