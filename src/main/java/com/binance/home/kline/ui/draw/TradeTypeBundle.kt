/*
 * Writes a trade-type value into a Bundle under the "bundle_from" key.
 */
package com.binance.home.kline.ui.draw

import android.os.Bundle

/**
 * 写入交易类型来源
 */
fun Bundle.tradeTypeFrom(value: String) {
    this.putString("bundle_from", value)
}
