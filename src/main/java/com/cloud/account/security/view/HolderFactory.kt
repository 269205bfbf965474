/*
 * Creates a new WithdrawAddressAdapter on each call and never reuses one.
 */
package com.cloud.account.security.view

import app.account.adapter.WithdrawAddressAdapter

object HolderFactory: () -> WithdrawAddressAdapter {
    override fun invoke(): WithdrawAddressAdapter = WithdrawAddressAdapter()
}
