/*
 * Appends at most one extra channel, copied from the first channel of type 2 but carrying the view
 * model's other-bank names, then publishes the list to channelList.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto

internal class FiatDepositViewModelHandleChannelListClosure2(
    private val model: FiatDepositViewModel
) : suspend (ArrayList<FiatDepositChannelDto>?) -> Unit {

    override suspend fun invoke(channelList: ArrayList<FiatDepositChannelDto>?) {
        channelList?.apply {
            // Append an "other bank" entry based on the first channel of type 2
            for (it in this) {
                if (it.channelType == 2) {
                    add(
                        FiatDepositChannelDto(
                            it.bankAccountId,
                            it.channelType,
                            it.bankCode,
                            it.icon,
                            model.otherBankNameEn,
                            model.otherBankNameTr
                        )
                    )
                    // Iteration must stop right after add, because continuing over the
                    // just-modified ArrayList would throw ConcurrentModificationException.
                    break
                }
            }
            // The list is still published when no type-2 channel exists, while a null list
            // publishes nothing.
            model.channelList.value = channelList
        }
    }
}
