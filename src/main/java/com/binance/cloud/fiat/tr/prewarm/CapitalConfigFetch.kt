/*
 * Wraps the prewarm task's shared FiatRepo as a suspend function value, so a caller can fetch the
 * capital asset config on demand.
 */
package com.binance.cloud.fiat.tr.prewarm

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.cloud.lib.http.response.ResponseHolder

class CapitalConfigFetch(
    private val repo: FiatWithdrawPreWarmTask,
) : suspend () -> ResponseHolder<AssetConfigDto> {
    override suspend fun invoke(): ResponseHolder<AssetConfigDto> {
        return repo.repo.getCapitalConfig()
    }
}
