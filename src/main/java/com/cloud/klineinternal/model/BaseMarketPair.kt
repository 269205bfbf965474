/*
 * Base for parcelable market pairs; each subclass supplies its own symbol text.
 */
package com.cloud.klineinternal.model

import android.os.Parcelable

abstract class BaseMarketPair : Parcelable {
    abstract fun getSymbolString(): String
}
