/*
 * Creates a new AddressViewModel on each call, acting as a factory function.
 */
package com.cloud.account.security.viewmodel

object AddressListStateInitializer : () -> AddressViewModel {
    override fun invoke(): AddressViewModel = AddressViewModel()
}
