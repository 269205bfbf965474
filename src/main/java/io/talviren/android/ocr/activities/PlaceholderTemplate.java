/*
 * Three placeholder styles: hidden, a default one and a country-specific one.
 */
package io.talviren.android.ocr.activities;

public enum PlaceholderTemplate {
    hidden,
    defaultStyle,
    countrySpecificStyle
}
