/*
 * Declares an empty final class with no members and no behavior.
 */
package com.renleria.android;

public final class BardUtils {
}
