/*
 * Declares an empty public final class with no declared members.
 */
package com.x.library.widget;

public final class WidgetMarkerA {
}
