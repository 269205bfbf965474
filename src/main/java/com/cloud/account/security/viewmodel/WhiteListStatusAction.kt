/*
 * Turns a whitelist status response into a boolean for the optional callback, true only when
 * status is 1. A null response calls nothing.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.WithdrawWhitelistStatusResponse

class WhiteListStatusAction(
    private val action: (suspend (Boolean) -> Unit)?
) : suspend (WithdrawWhitelistStatusResponse?) -> Unit {
    override suspend fun invoke(response: WithdrawWhitelistStatusResponse?) {
        response?.let {
            action?.invoke(it.status == 1)
        }
    }
}
