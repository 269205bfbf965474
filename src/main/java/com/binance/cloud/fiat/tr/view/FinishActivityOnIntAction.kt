/*
 * Finishes the withdraw activity when called; the integer code is ignored.
 */
package com.binance.cloud.fiat.tr.view

class FinishActivityOnIntAction(
    private val activity: FiatWithdrawActivity
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        activity.finish()
    }
}
