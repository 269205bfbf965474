package com.cloud.crypto.repository

import android.app.Activity
import android.content.Context
import auth.twofa.TwoFaNavigatorLocator
import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.dto.DepositAddressDto
import com.cloud.crypto.model.dto.PreCheckRiskDto
import com.cloud.crypto.model.dto.ReminderDto
import com.cloud.crypto.model.dto.WithdrawAddressListDto
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.google.gson.reflect.TypeToken

/**
 * The crypto deposit and withdraw data: an asset's capital config (its networks, deposit and
 * withdraw switches and limits), the deposit address of one network, and the deposit reminder;
 * the account's withdrawal limit, balance and saved addresses, the risk pre-check, the 2FA that a
 * withdrawal asks, and the withdrawal itself.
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

    suspend fun getWithdrawLimitInfo(): ResponseHolder<WithdrawLimitDto> {
        val token = object : TypeToken<InfoResponse<WithdrawLimitDto>>() {}.type
        return CloudHttp.instance.get(URL_WITHDRAW_LIMIT, params = emptyMap(), type = token)
    }

    /** The spot balance of [asset] (a list of one). */
    suspend fun getSpotAssetList(context: Context, asset: String): ResponseHolder<SpotAssetListDto> {
        val token = object : TypeToken<InfoResponse<SpotAssetListDto>>() {}.type
        return CloudHttp.instance.get(URL_SPOT_ASSETS, params = mapOf("asset" to asset), type = token)
    }

    suspend fun getWithdrawAddressList(): ResponseHolder<WithdrawAddressListDto> {
        val token = object : TypeToken<InfoResponse<WithdrawAddressListDto>>() {}.type
        return CloudHttp.instance.get(URL_WITHDRAW_ADDRESSES, params = emptyMap(), type = token)
    }

    suspend fun deleteWithdrawAddress(ids: List<Int>): ResponseHolder<Boolean> {
        val token = object : TypeToken<InfoResponse<Boolean>>() {}.type
        return CloudHttp.instance.postJson(URL_WITHDRAW_ADDRESSES_REMOVE, params = mapOf("ids" to ids), type = token)
    }

    /** The risk pre-check of a withdrawal; a hit asks the user to sign in again. */
    suspend fun preCheckRisk(network: String, address: String, asset: String, memo: String?, amount: String): ResponseHolder<PreCheckRiskDto> {
        val token = object : TypeToken<InfoResponse<PreCheckRiskDto>>() {}.type
        val params = mutableMapOf("network" to network, "address" to address, "asset" to asset, "amount" to amount)
        memo?.let { params["addressTag"] = it }
        return CloudHttp.instance.postJson(URL_PRE_CHECK, params = params, type = token)
    }

    /** The 2FA that a withdrawal asks; null when no 2FA navigator is found. */
    suspend fun getVerifyConfig(context: Context, request: AuthenticatorConfigRequest): ResponseHolder<AuthenticatorConfigResponse>? =
        TwoFaNavigatorLocator.findNavigator(context)?.getAuthenticatorConfig(request)

    fun canUsePasskey(activity: Activity): Boolean =
        TwoFaNavigatorLocator.findNavigator(activity)?.canDeviceSupportPasskey(activity) == true

    /** Sends the withdrawal with its 2FA codes; empty fields are left out. */
    suspend fun withdraw(request: CryptoWithdrawRequest): ResponseHolder<Any> {
        val params = mutableMapOf("asset" to request.asset, "amount" to request.amount, "network" to request.network, "address" to request.address)
        listOf(
            "addressTag" to request.addressTag, "receiverName" to request.receiverName, "receiverAddress" to request.receiverAddress,
            "emailCode" to request.emailCode, "smsCode" to request.smsCode, "googleCode" to request.googleCode,
            "requestId" to request.requestId, "serverPublicKeyCredential" to request.serverPublicKeyCredential,
            "travelRecordId" to request.travelRecordId
        ).forEach { (k, v) -> if (!v.isNullOrEmpty()) params[k] = v }
        val token = object : TypeToken<InfoResponse<Any>>() {}.type
        return CloudHttp.instance.postJson(URL_WITHDRAW, params = params, type = token)
    }

    companion object {
        private const val URL_WITHDRAW_LIMIT = "v1/withdraws/limit-info"
        private const val URL_SPOT_ASSETS = "v1/account/spot/assets"
        private const val URL_WITHDRAW_ADDRESSES = "v1/withdraws/addresses"
        private const val URL_WITHDRAW_ADDRESSES_REMOVE = "v1/withdraws/addresses/remove"
        private const val URL_PRE_CHECK = "v1/withdraws/pre-check"
        private const val URL_WITHDRAW = "v1/withdraws"
        private const val URL_CAPITAL_CONFIG = "v1/capital/config"
        private const val URL_DEPOSIT_ADDRESS = "v1/deposits/address"
        private const val URL_REMINDER = "v1/capital/reminder"
        private const val URL_REMINDER_ADD = "v1/capital/reminder/add"
    }
}
