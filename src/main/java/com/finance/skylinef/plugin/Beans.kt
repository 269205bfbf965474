/*
 * Declares one shared top-level Int constant for this package.
 */
package com.finance.skylinef.plugin

const val bufCandleBytesSize: Int = 0
