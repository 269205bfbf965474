/*
 * Zero-argument initializer that TransferHistoryViewModel hands to lazy; every invoke returns a
 * fresh TransferHistoryState.
 */
package com.cloud.wallet.transfer.viewmodel

import kotlin.jvm.internal.Lambda

internal object HistoryStateFactory : Lambda<TransferHistoryState>(0), Function0<TransferHistoryState> {
    override fun invoke(): TransferHistoryState {
        return TransferHistoryState()
    }
}
