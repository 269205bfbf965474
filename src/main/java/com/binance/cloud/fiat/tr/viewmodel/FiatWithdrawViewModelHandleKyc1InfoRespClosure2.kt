/*
 * Copies the full name from a KYC1 response into the receiver name value; a null response leaves
 * it as it was.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.Kyc1Dto

internal class FiatWithdrawViewModelHandleKyc1InfoRespClosure2(
    val model: FiatWithdrawViewModel,
) : suspend (Kyc1Dto?) -> Unit {
    override suspend fun invoke(dto: Kyc1Dto?) {
        if (dto != null)
            model.receiverName.value = dto.fullName
    }
}
