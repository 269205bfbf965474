/*
 * Wraps an optional suspend callback as a collector for nullable address lists, passing each
 * emitted value on unchanged.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.WithdrawAddressDetailItem
import kotlinx.coroutines.flow.FlowCollector

class AddressListCollector(
    private val action: (suspend (List<WithdrawAddressDetailItem>?) -> Unit)?
) : FlowCollector<List<WithdrawAddressDetailItem>?> {

    override suspend fun emit(value: List<WithdrawAddressDetailItem>?) {
        // With no action set, each emission does nothing.
        action?.invoke(value)
    }
}
