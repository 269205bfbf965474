/*
 * A Serializable wrapper around a list of futures order records.
 */
package com.binance.home.entity

import java.io.Serializable

class FuturesList(var list: List<Futures>) : Serializable {
}
