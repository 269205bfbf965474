/*
 * Gives ValueConverter's conversions the parse names that the library's callers use. Each method
 * hands its argument to one inherited conversion and returns that result unchanged, except
 * parseFloat, which narrows the double to a float.
 */
package com.x.library.utils;

import com.app.library.utils.ValueConverter;

import java.util.ArrayList;
import java.util.Map;

/**
 * The name the library's callers use for ValueConverter's conversions.
 */
public class Parse extends ValueConverter {
    private static Parse parse;

    /**
     * One lazily created instance, shared by every caller.
     */
    public static synchronized Parse getInstance() {
        if (parse == null) {
            parse = new Parse();
        }
        return parse;
    }

    public boolean parseBool(Object obj) {
        return toBoolean(obj);
    }

    public double parseDouble(Object obj) {
        return toDouble(obj);
    }

    public float parseFloat(Object obj) {
        // The cast to float loses precision, and values beyond float's range become infinity.
        return (float) toDouble(obj);
    }

    public int parseInt(Object obj) {
        return toInt(obj);
    }

    public long parseLong(Object obj) {
        return toLong(obj);
    }

    public ArrayList<Map<String, Object>> parseList(Object obj) {
        return toList(obj);
    }

    public Map<String, Object> parseMap(Object obj) {
        return toMap(obj);
    }

    /**
     * This takes an argument, so it is an overload; Object's own toString() is left as it is.
     */
    public String toString(Object obj) {
        return toText(obj);
    }

    public String toStringReSpaces(Object obj) {
        return toTextNoSpaces(obj);
    }
}
