/*
 * Installs a DecimalInputFilter built from preMax and afterMax on an EditText, placed after any
 * filters passed in.
 */
package com.app.library.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class InputFilterHelper {

    public static void addMaxLengthFilter(EditText editText, int preMax, int afterMax, InputFilter... filters) {
        // The given filters replace whatever the field had before; with no extras, the decimal
        // filter becomes the only one.
        if (null != filters && filters.length != 0) {
            InputFilter[] newFilters = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, newFilters, 0, filters.length);
            newFilters[filters.length] = new DecimalInputFilter(preMax, afterMax);
            editText.setFilters(newFilters);
        } else {
            editText.setFilters(new InputFilter[]{new DecimalInputFilter(preMax, afterMax)});
        }
    }
}
