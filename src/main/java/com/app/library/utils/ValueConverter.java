/*
 * Converts loosely typed values, such as entries of Map<String, Object>, into text, numbers,
 * booleans, lists and maps without throwing. The scalar conversions first turn the object into
 * text with toText, where null becomes "", and then parse it. Empty or unparsable text gives a
 * default of false, 0, 0L or 0.0. toList and toMap cast the object and fall back to a new empty
 * collection.
 */
package com.app.library.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ValueConverter {
    public static ValueConverter instance;
    // Default returned by toInt for null, empty or unparsable input.
    public final int fallback = 0; // 整数转换默认值

    public ValueConverter() {
    }

    public static synchronized ValueConverter getInstance() {
        if (instance == null) {
            instance = new ValueConverter();
        }
        return instance;
    }

    /**
     * 把对象值转化为布尔值
     */
    public boolean toBoolean(Object obj) {
        boolean result = false;
        String value = toText(obj);
        if (!"".equals(value)) {
            try {
                // parseBoolean gives true only for "true" in any letter case, so "1" or "yes" give
                // false.
                result = Boolean.parseBoolean(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 把对象值转化为双精度浮点型
     */
    public double toDouble(Object obj) {
        double result = 0.0D;
        String value = toText(obj);
        if (!"".equals(value)) {
            try {
                double v = Double.parseDouble(value);
                // "1e400" parses to infinity and "NaN" parses to NaN; both become 0.0.
                if (Double.isInfinite(v) || Double.isNaN(v)) { // 非法数字（溢出、非数字）
                    result = 0.0D;
                } else { // 合法数字
                    result = v;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public int toInt(Object obj) {
        int result = fallback;
        String value = toText(obj);
        if (!"".equals(value)) {
            try {
                // parseInt neither trims nor accepts decimals, so " 5", "12.5" and "3000000000"
                // all give 0.
                result = Integer.parseInt(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public ArrayList<Map<String, Object>> toList(Object obj) {
        ArrayList<Map<String, Object>> result;
        if (null == obj) {
            result = new ArrayList<>();
        } else {
            try {
                // Only the ArrayList type is checked, because element types are erased; a list of
                // other objects passes here. A non-list object ends up as an empty list.
                result = (ArrayList<Map<String, Object>>) obj;
            } catch (Exception e) {
                result = new ArrayList<>();
            }
        }
        return result;
    }

    public long toLong(Object obj) {
        long result = 0L;
        String value = toText(obj);
        if (!"".equals(value)) {
            try {
                // As with toInt, "12.0" or a value outside the long range gives 0.
                result = Long.parseLong(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public Map<String, Object> toMap(Object obj) {
        Map<String, Object> result;
        if (null == obj) {
            result = new HashMap<>();
        } else {
            try {
                result = (Map<String, Object>) obj;
            } catch (Exception e) {
                result = new HashMap<>();
            }
        }
        return result;
    }

    /**
     * 把对象值转化为文本（字符串）
     */
    public String toText(Object obj) {
        if (null == obj) obj = "";
        return obj.toString();
    }

    /**
     * 把对象值转化为不带空格的文本（字符串）
     */
    public String toTextNoSpaces(Object obj) {
        if (null == obj) obj = "";
        // Removes only the space character, so "1 234\t" becomes "1234\t" with the tab kept.
        return obj.toString().replaceAll(" ", "");
    }
}
