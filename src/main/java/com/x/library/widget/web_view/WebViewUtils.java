/*
 * Declares an empty final class with no members or behavior.
 */
package com.x.library.widget.web_view;

public final class WebViewUtils {
}
