/*
 * Callback object that finishes the given withdraw activity when invoked.
 */
package com.binance.cloud.fiat.tr.view

class FinishActivityAction(
    private val activity: FiatWithdrawActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
