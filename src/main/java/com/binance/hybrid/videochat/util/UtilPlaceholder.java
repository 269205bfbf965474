/*
 * Declares an empty final class in the util package, without members.
 */
package com.binance.hybrid.videochat.util;

public final class UtilPlaceholder {
}
