/*
 * Checks whether the signed-in user's KYC level permits fiat deposit and, if not, records the
 * needed level and sets the view model's page status to 3.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.KycFeaturesDto
import com.cloud.lib.common.auth.UserManager

internal class FiatDepositViewModelHandlePageStatusClosure5(
    private val viewModel: FiatDepositViewModel
) : suspend (KycFeaturesDto?) -> Unit {
    override suspend fun invoke(data: KycFeaturesDto?) {
        data ?: return
        // A missing user counts as level 0.
        val currentKycLevel = UserManager.getInstance().user?.kycLevel ?: 0
        // Lowest KYC level that allows fiat deposit, -1 if none does
        val requiredKycLevel = when {
            data.lv0.canFiatDeposit == 1 -> 0
            data.lv1.canFiatDeposit == 1 -> 1
            data.lv2.canFiatDeposit == 1 -> 2
            data.lv3.canFiatDeposit == 1 -> 3
            else -> -1
        }
        // E.g. only lv2 allows deposit and the user is level 1: stores 2, status 3.
        if (requiredKycLevel == -1 || currentKycLevel < requiredKycLevel) {
            viewModel.depositKycLevel = requiredKycLevel
            viewModel.pageStatus.value = 3
        }
    }
}
