/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.binance.hybrid.videochat.util;

public final class PlaceholderHelper {
}
