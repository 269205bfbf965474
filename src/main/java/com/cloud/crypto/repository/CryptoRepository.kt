package com.cloud.crypto.repository

import android.content.Context
import com.cloud.crypto.model.dto.DepositAddressDto
import com.cloud.crypto.model.dto.ReminderDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.dto.CapitalDto
import com.google.gson.reflect.TypeToken

/**
 * The crypto deposit and withdraw data: an asset's capital config (its networks, deposit and
 * withdraw switches and limits), the deposit address of one network, and the deposit reminder.
 */
class CryptoRepository {

    /**
     * [expires] is how long a cached answer may be reused; the callers pass 0 (always ask the
     * server) and do their own preloading through CloudPreRequest.
     */
    suspend fun getCapitalConfig(context: Context, asset: String, expires: Long = 0): ResponseHolder<CapitalDto> {
        val type = object : TypeToken<InfoResponse<CapitalDto>>() {}.type
        return CloudHttp.instance.get(URL_CAPITAL_CONFIG, params = mapOf("asset" to asset, "legalMoney" to "0"), type = type)
    }

    suspend fun getDepositAddress(asset: String, network: String): ResponseHolder<DepositAddressDto> {
        val type = object : TypeToken<InfoResponse<DepositAddressDto>>() {}.type
        return CloudHttp.instance.get(URL_DEPOSIT_ADDRESS, params = mapOf("asset" to asset, "network" to network), type = type)
    }

    /**
     * The reminder of [type] for deposits of [asset] on [network]; status 0 means it is on.
     */
    suspend fun getCapitalReminder(asset: String, network: String, type: String): ResponseHolder<ReminderDto> {
        val token = object : TypeToken<InfoResponse<ReminderDto>>() {}.type
        return CloudHttp.instance.get(URL_REMINDER, params = mapOf("asset" to asset, "network" to network, "type" to type), type = token)
    }

    /** Turns the reminder on; true when the server took it. */
    suspend fun addCapitalReminder(asset: String, network: String, type: String): ResponseHolder<Boolean> {
        val token = object : TypeToken<InfoResponse<Boolean>>() {}.type
        return CloudHttp.instance.postJson(URL_REMINDER_ADD, params = mapOf("asset" to asset, "network" to network, "type" to type), type = token)
    }

    companion object {
        private const val URL_CAPITAL_CONFIG = "v1/capital/config"
        private const val URL_DEPOSIT_ADDRESS = "v1/deposits/address"
        private const val URL_REMINDER = "v1/capital/reminder"
        private const val URL_REMINDER_ADD = "v1/capital/reminder/add"
    }
}
