/*
 * Gathers the data a wallet transfer flow needs: supported assets, spot account, the transfer
 * request itself, paged transfer history and a locally kept list of searched assets. Network
 * methods build a string parameter map and a Gson TypeToken for the InfoResponse envelope, then
 * pass both to CloudHttp. The 2FA config and spot account go through locators that may return
 * null. Search history lives as one JSON string in LocalStore and is read and written whole.
 */
package com.cloud.wallet.transfer.repository

import android.content.Context
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.twofa.api.model.verify.response.AuthenticatorConfigResponse
import com.cloud.wallet.api.loadWalletApi
import com.cloud.wallet.api.dto.SpotAccountDto
import com.cloud.wallet.transfer.model.dto.TransferAsset
import com.cloud.wallet.transfer.model.dto.TransferAssetListDto
import com.cloud.wallet.transfer.model.dto.TransferHistoryListDto
import com.google.gson.reflect.TypeToken
import auth.twofa.TwoFaNavigatorLocator

class TransferRepository {

    companion object {
        /**
         * Default limit for getTransferHistory when the caller passes no page size.
         */
        const val TRANSFER_HISTORY_PAGE_SIZE = 20
        private const val VERSION = "v1"
        private val urlTransfer = "$VERSION/binance/transfer"
        private val urlTransferOrders = "$VERSION/binance/transfer/orders"
        const val URL_TRANSFER_SUPPORT_ASSET_LIST = "$VERSION/binance/transfer/support-coins"
        /**
         * LocalStore key whose value holds the entire search history as a single JSON array.
         */
        private val keySearchHistory = "store_key_wallet_transfer_search_history"
    }

    fun is2FAEnabled(): Boolean = UserManager.getInstance().is2FAEnabled()

    /**
     * Yields null, with no request made, when no navigator is found for the context.
     */
    suspend fun getVerifyConfig(
        context: Context,
        request: AuthenticatorConfigRequest
    ): ResponseHolder<AuthenticatorConfigResponse>? =
        TwoFaNavigatorLocator.findNavigator(context)?.getAuthenticatorConfig(request)

    suspend fun getSupportAssetList(): ResponseHolder<TransferAssetListDto> {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so the response
        // can be parsed as InfoResponse<TransferAssetListDto>.
        val type = object : TypeToken<InfoResponse<TransferAssetListDto>>() {}.type
        return CloudHttp.instance.get(URL_TRANSFER_SUPPORT_ASSET_LIST, type = type)
    }

    /**
     * Null when loadWalletApi returns no API for this context.
     */
    suspend fun getSpotAccount(context: Context): ResponseHolder<SpotAccountDto>? =
        loadWalletApi(context)?.getSpotAccount()

    suspend fun transfer(
        asset: String,
        amount: String,
        emailCode: String? = null,
        smsCode: String? = null,
        googleCode: String? = null,
        requestId: String? = null,
        serverPublicKeyCredential: String? = null,
        travelRecordId: String? = null,
    ): ResponseHolder<Any> {
        val params = mutableMapOf<String, String>()
        params["asset"] = asset
        params["amount"] = amount
        // Each optional verification field is sent only when non-null and non-empty, so an empty
        // string is treated as absent. For example, smsCode = "" with googleCode = "123456" sends
        // asset, amount and googleCode only.
        emailCode?.takeIf { it.isNotEmpty() }?.let { params["emailCode"] = it }
        smsCode?.takeIf { it.isNotEmpty() }?.let { params["smsCode"] = it }
        googleCode?.takeIf { it.isNotEmpty() }?.let { params["googleCode"] = it }
        requestId?.takeIf { it.isNotEmpty() }?.let { params["requestId"] = it }
        serverPublicKeyCredential?.takeIf { it.isNotEmpty() }
            ?.let { params["serverPublicKeyCredential"] = it }
        travelRecordId?.takeIf { it.isNotEmpty() }?.let { params["travelRecordId"] = it }

        val type = object : TypeToken<InfoResponse<Any>>() {}.type
        return CloudHttp.instance.postJson(urlTransfer, params = params, type = type)
    }

    suspend fun getTransferHistory(
        startTime: String,
        endTime: String,
        fromId: String? = null,
        pageSize: Int = TRANSFER_HISTORY_PAGE_SIZE,
    ): ResponseHolder<TransferHistoryListDto> {
        val params = mutableMapOf<String, String>()
        params["startTime"] = startTime
        params["endTime"] = endTime
        params["limit"] = pageSize.toString()
        // Without fromId the first page is requested. With it, the page after that id is asked for
        // in direction "next". The limit is sent either way.
        if (!fromId.isNullOrEmpty()) {
            params["fromId"] = fromId
            params["direct"] = "next"
        }
        val type = object : TypeToken<InfoResponse<TransferHistoryListDto>>() {}.type
        return CloudHttp.instance.get(urlTransferOrders, params = params, type = type)
    }

    fun getSearchHistoryList(): List<TransferAsset> {
        val json = LocalStore.instance.getString(keySearchHistory).orEmpty()
        // A missing or empty stored value gives an empty list without parsing.
        if (json.isEmpty()) {
            return emptyList()
        }

        return try {
            val type = object : TypeToken<List<TransferAsset>>() {}.type
            GsonUtils.fromJson<List<TransferAsset>>(json, type)
        } catch (_: Exception) {
            emptyList()
        }
    }

    /**
     * Overwrites the stored value entirely, so callers must pass the complete list they want kept.
     */
    fun saveSearchHistoryList(list: List<TransferAsset>) {
        val json = GsonUtils.toJson(list)
        LocalStore.instance.put(keySearchHistory, json)
    }
}
