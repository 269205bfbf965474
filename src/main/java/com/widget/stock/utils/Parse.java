package com.widget.stock.utils;

/**
 * The stock widgets' name for the library's Parse.
 */
public class Parse extends com.x.library.utils.Parse {
    private static Parse stockParse;

    public static synchronized Parse getInstance() {
        if (stockParse == null) {
            stockParse = new Parse();
        }
        return stockParse;
    }
}
