/*
 * Lists the allowed entry keys for floating-window columns as string constants, plus an annotation
 * that restricts annotated parameters and fields to those values.
 */
package com.finance.skylinef.plugin

import androidx.annotation.StringDef

/**
 * The StringDef set must list every constant below; values outside it are flagged by lint only,
 * since retention is SOURCE and nothing is checked at run time.
 */
@StringDef(
    FloatingWindowEntryKey.time,
    FloatingWindowEntryKey.ampl,
    FloatingWindowEntryKey.close,
    FloatingWindowEntryKey.open,
    FloatingWindowEntryKey.high,
    FloatingWindowEntryKey.low,
    FloatingWindowEntryKey.chg,
    FloatingWindowEntryKey.chgp,
    FloatingWindowEntryKey.vol,
    FloatingWindowEntryKey.buy,
    FloatingWindowEntryKey.sell,
    FloatingWindowEntryKey.txn
)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class FloatingWindowEntryKey {

    companion object {

        const val ampl = "ampl"
        const val time = "time"
        const val close = "close"
        const val open = "open"
        const val high = "high"
        const val low = "low"
        const val chg = "chg"
        const val chgp = "chgp"
        const val vol = "vol"
        const val buy = "buy"
        const val sell = "sell"
        const val txn = "txn"
    }
}
