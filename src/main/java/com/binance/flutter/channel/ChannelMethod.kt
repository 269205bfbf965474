/*
 * Common contract for classes that bind a Flutter method channel.
 */
package com.binance.flutter.channel

import io.flutter.plugin.common.BinaryMessenger

interface ChannelMethod {
    fun registerChannelMethod(binaryMessenger: BinaryMessenger)
}
