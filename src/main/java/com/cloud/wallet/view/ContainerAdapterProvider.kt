/*
 * Builds a new ZeroCoinAdapter on every call, so it can serve as a no-argument factory.
 */
package com.cloud.wallet.view

import com.cloud.wallet.adapter.ZeroCoinAdapter

object ContainerAdapterProvider : Function0<ZeroCoinAdapter> {
    override fun invoke(): ZeroCoinAdapter {
        return ZeroCoinAdapter()
    }
}
