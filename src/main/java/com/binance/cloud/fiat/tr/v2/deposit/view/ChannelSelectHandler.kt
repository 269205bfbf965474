/*
 * Applies a channel chosen in the UI to DepositViewModel only when it differs from the one already
 * held in channelLive.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view

import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.v2.deposit.viewmodel.DepositViewModel

class ChannelSelectHandler(private val viewModel: DepositViewModel) :
    Function1<FiatDepositChannelDto, Unit> {
    override fun invoke(channel: FiatDepositChannelDto) {
        val selectedChannel = viewModel.channelLive.value

        // Channels count as the same when both channelType and bankNameEn match, and a null
        // current value always leads to setChannel.
        if (selectedChannel == null || selectedChannel.channelType != channel.channelType || selectedChannel.bankNameEn != channel.bankNameEn) {
            viewModel.setChannel(channel)
        }
    }
}
