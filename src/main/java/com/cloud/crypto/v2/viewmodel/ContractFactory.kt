/*
 * Supplier that builds a new CryptoDepositLiveStore on each invocation.
 */
package com.cloud.crypto.v2.viewmodel

object ContractFactory : (() -> CryptoDepositLiveStore) {
    override fun invoke(): CryptoDepositLiveStore = CryptoDepositLiveStore()
}
