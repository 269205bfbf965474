/*
 * Pairs each supported currency, USD and TRY, with its display symbol, a lookup key and a code
 * from ExrateName.
 */
package com.binance.common.library.utils.exrate;

import java.io.Serializable;

public enum ExrateType implements Serializable {

    /**
     * The literal "$" equals ExrateName.SYMBOL_USD, and both keys end in "_USD".
     */
    USD("$", "USD_USD", ExrateName.USD),
    TRY(ExrateName.SYMBOL_TRY, "TRY_USD", ExrateName.TRY);

    private String symbol;
    private String key;
    private String value;

    private ExrateType(String symbol, String key, String value) {
        this.symbol = symbol;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getValue() {
        return value;
    }
}
