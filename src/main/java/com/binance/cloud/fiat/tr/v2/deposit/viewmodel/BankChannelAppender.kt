/*
 * Handles a fetched deposit channel list by changing it in place: it appends one entry copied from
 * the first channelType 2 entry, with bankNameEn and bankNameTr taken from string resources, then
 * passes that same list to the UI state. For example, [A(1), B(2), C(2)] becomes [A, B, C, B'].
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import android.content.Context
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.R

/**
 * 渠道列表响应处理：为首个银行账户渠道追加一条附加渠道，然后把整个列表写入 UI 状态。
 */
class BankChannelAppender(
    private val context: Context,
    private val viewModel: FiatDepositViewModel,
) : suspend (ArrayList<FiatDepositChannelDto>?) -> Unit {
    override suspend fun invoke(list: ArrayList<FiatDepositChannelDto>?) {
        // A null list leaves the UI state's channel list unchanged.
        if (list != null) {
            // 只处理第一个 channelType 为 2 的渠道；追加后立即跳出循环，迭代器不再被使用
            for (item in list) {
                if (item.channelType != 2) continue
                list.add(
                    FiatDepositChannelDto(
                        bankAccountId = item.bankAccountId,
                        channelType = item.channelType,
                        bankCode = item.bankCode,
                        icon = item.icon,
                        bankNameEn = context.getString(R.string.fiat_bank_channel_name),
                        bankNameTr = context.getString(R.string.fiat_bank_channel_branch),
                    ),
                )
                break
            }
            viewModel.uiState.setChannelList(list)
        }
    }
}
