/*
 * Shared string constants, all prefixed by ACTION, used as preference file name, keys and
 * broadcast action.
 */
package com.drarilia;

public final class Action {
    public static final String ACTION = "binance.stock.library.Action.";

    public static final String SWITCH_PRICE_TYPE = ACTION + "switch_price_type";
    public static final String DEFAULT_EXRATE_TYPE = ACTION + "default_exrate_type_1";
}
