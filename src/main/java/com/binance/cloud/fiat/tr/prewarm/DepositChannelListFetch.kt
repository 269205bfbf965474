/*
 * Exposes the task's deposit channel list request as a parameterless suspend function object that
 * callers can invoke.
 */
package com.binance.cloud.fiat.tr.prewarm

import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.cloud.lib.http.response.ResponseHolder
import java.util.ArrayList

class DepositChannelListFetch(
    private val task: FiatDepositPreWarmTask
) : suspend () -> ResponseHolder<ArrayList<FiatDepositChannelDto>> {

    override suspend fun invoke(): ResponseHolder<ArrayList<FiatDepositChannelDto>> {
        // Reading repo here creates the task's FiatRepo on first use.
        return task.repo.getFiatDepositChannelList()
    }
}
