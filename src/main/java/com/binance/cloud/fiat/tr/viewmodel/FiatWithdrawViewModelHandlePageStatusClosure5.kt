/*
 * Decides from per-level KYC flags whether the current user may withdraw fiat: the lowest level
 * flagged 1 is compared with the user's level, leading either to page status 3 or to fetching KYC
 * 1 info for handleKyc1InfoResp.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.KycFeaturesDto
import com.cloud.lib.common.auth.UserManager

internal class FiatWithdrawViewModelHandlePageStatusClosure5(
    private val model: FiatWithdrawViewModel
) : suspend (KycFeaturesDto?) -> Unit {

    override suspend fun invoke(dto: KycFeaturesDto?) {
        if (dto == null) return
        val user = UserManager.instance.user
        // Lowest KYC level allowed to withdraw fiat, -1 if none is
        var requiredLevel = 0
        // A null user counts as level 0.
        val myKycLevel = user?.kycLevel ?: 0
        if (dto.lv0.canFiatWithdraw == 1) {
            requiredLevel = 0
        } else if (dto.lv1.canFiatWithdraw == 1) {
            requiredLevel = 1
        } else if (dto.lv2.canFiatWithdraw == 1) {
            requiredLevel = 2
        } else if (dto.lv3.canFiatWithdraw == 1) {
            requiredLevel = 3
        } else {
            requiredLevel = -1
        }
        // Example: only lv2 is flagged and the user is level 1, so 1 < 2 gives status 3 with
        // withdrawKycLevel 2.
        if (requiredLevel == -1 || myKycLevel < requiredLevel) {
            model.withdrawKycLevel = requiredLevel
            model.pageStatus.value = 3
        } else {
            val holder = model.repo.getKyc1Info()
            model.handleKyc1InfoResp(holder)
        }
    }
}
