/*
 * The two selectable price currencies, each with a display symbol, its code as value, and a key of
 * code plus "_USD" (TRY gives "TRY_USD") matching the fetched "pair" field.
 */
package com.cydatia;

import java.io.Serializable;

public enum ExrateType implements Serializable {

    USD(ExrateName.SYMBOL_USD, ExrateName.USD + "_USD", ExrateName.USD),
    TRY(ExrateName.SYMBOL_TRY, ExrateName.TRY + "_USD", ExrateName.TRY);

    private String symbol;
    private String key;
    private String value;

    ExrateType(String symbol, String key, String value) {
        this.symbol = symbol;
        this.key = key;
        this.value = value;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
