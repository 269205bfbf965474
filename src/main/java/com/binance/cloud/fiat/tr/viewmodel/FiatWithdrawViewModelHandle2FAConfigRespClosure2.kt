/*
 * Handles a 2FA config response by setting the need-2FA flag true only when isOpen equals 1; a
 * null config changes nothing.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.Fiat2FAConfigDto

internal class FiatWithdrawViewModelHandle2FAConfigRespClosure2(
    val model: FiatWithdrawViewModel,
) : suspend (Fiat2FAConfigDto?) -> Unit {
    override suspend fun invoke(configDto: Fiat2FAConfigDto?) {
        if (configDto != null)
            model.setNeed2FA(configDto.isOpen == 1)
    }
}
