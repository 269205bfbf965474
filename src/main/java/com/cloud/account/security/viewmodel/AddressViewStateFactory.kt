/*
 * Supplies a new PairedBooleanLiveData on each call, serving as viewState's lazy initializer.
 */
package com.cloud.account.security.viewmodel

object AddressViewStateFactory : () -> PairedBooleanLiveData {
    override fun invoke(): PairedBooleanLiveData = PairedBooleanLiveData()
}
