/*
 * Holds deposit screen state (visibility, limit, selected channel, channel list and payment) as
 * LiveData pairs, each exposed again through a read-only alias for observers.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.api.dto.FiatDepositPaymentDto

class DepositViewModel {

    val showing = MutableLiveData<Boolean>()
    val showingLive: LiveData<Boolean> = showing

    val limit = MutableLiveData<FiatDepositLimitDto>()
    val limitLive: LiveData<FiatDepositLimitDto> = limit

    val channel = MutableLiveData<FiatDepositChannelDto>()
    val channelLive: LiveData<FiatDepositChannelDto> = channel

    val channelList = MutableLiveData<List<FiatDepositChannelDto>>()
    val channelListLive: LiveData<List<FiatDepositChannelDto>> = channelList

    val payment = MutableLiveData<FiatDepositPaymentDto>()
    val paymentLive: LiveData<FiatDepositPaymentDto> = payment


    /**
     * postValue hands the list to the main thread later, so any thread may call this; if several
     * posts arrive before dispatch, observers see only the last.
     */
    fun setChannelList(list: List<FiatDepositChannelDto>) {
        channelList.postValue(list)
    }


    fun setLimit(info: FiatDepositLimitDto) {
        limit.postValue(info)
    }

    fun setPayment(info: FiatDepositPaymentDto) {
        payment.postValue(info)
    }

    fun setChannel(channel: FiatDepositChannelDto) {
        this.channel.postValue(channel)
    }

    fun setShowing(isShow: Boolean) {
        // Assigning value notifies observers at once and must run on the main thread, unlike the
        // other setters, which post.
        showing.value = isShow
    }
}
