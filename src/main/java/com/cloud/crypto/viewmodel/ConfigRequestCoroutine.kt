/*
 * Wraps the withdraw capital config request as a suspend function value that takes a
 * CoroutineScope, passing the context, the view model's repository and the argument's asset.
 */
package com.cloud.crypto.viewmodel

import android.content.Context
import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.v2.prewarm.CryptoWithdrawPreWarmTask
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalDto
import kotlinx.coroutines.CoroutineScope

/**
 * 提币配置数据
 */
class ConfigRequestCoroutine(
    private val context: Context,
    private val viewModel: CryptoWithdrawViewModel,
    private val arg: CryptoWithdrawArgument
) : suspend (CoroutineScope) -> ResponseHolder<CapitalDto>? {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<CapitalDto>? {
        // The return type is nullable, so callers must handle a null holder as well as a failed
        // one.
        return CryptoWithdrawPreWarmTask.useCapitalConfig(context, viewModel.repository, arg.asset)
    }
}
