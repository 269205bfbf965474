/*
 * Turns a risk pre-check result into the view model's operation result flag.
 */
package com.cloud.crypto.viewmodel

import com.cloud.crypto.model.dto.PreCheckRiskDto

/**
 * 根据风控预检结果更新命中状态
 */
class PreCheckRiskHandler(
    private val viewModel: CryptoWithdrawViewModel
) : suspend (PreCheckRiskDto?) -> Unit {

    override suspend fun invoke(dto: PreCheckRiskDto?) {
        // A null dto or a null isHit counts as not hit, so the flag becomes false.
        if (dto?.isHit == true) viewModel.state.setOperationResult(true) else viewModel.state.setOperationResult(false)
    }
}
