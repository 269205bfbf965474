/*
 * Declares an empty final class that has no fields or methods.
 */
package com.binance.hybrid.videochat;

public final class VideoChatPlaceholder {
}
