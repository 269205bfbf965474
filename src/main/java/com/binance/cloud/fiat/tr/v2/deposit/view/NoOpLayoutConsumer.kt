/*
 * A LinearLayout callback that does nothing when invoked.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import android.widget.LinearLayout

object NoOpLayoutConsumer : Function1<LinearLayout, Unit> {
    override fun invoke(layout: LinearLayout) {
    }
}
