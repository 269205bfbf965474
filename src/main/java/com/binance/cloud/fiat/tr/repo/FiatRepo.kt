/*
 * Wraps the fiat deposit, withdrawal, KYC and config endpoints as suspend calls that must run
 * inside a coroutine. Most methods send a GET or JSON POST through the shared CloudHttp instance,
 * passing a Gson TypeToken for InfoResponse that wraps the expected payload type. The two KYC
 * feature methods hand off to KycService, and the spot-account method hands off to the wallet API.
 * The class keeps no state, so the calls are independent and can be made in any order.
 */
package com.binance.cloud.fiat.tr.repo

import android.content.Context

import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.api.dto.Fiat2FAConfigDto
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.api.dto.FiatDepositPaymentDto
import com.binance.cloud.fiat.api.dto.FiatIBANCheckDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawIBANDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawResultDto
import com.binance.cloud.fiat.api.dto.Kyc1Dto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.kyc.KycService
import com.cloud.lib.datacenter.kyc.dto.KycFeaturesDto
import com.cloud.lib.datacenter.kyc.dto.UserKycFeaturesDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.SpotAccountDto
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class FiatRepo {

    /**
     * Endpoint paths used by the methods below; the ones without private can also be read from
     * outside the class.
     */
    companion object {
        private const val URL_KYC1_INFO = "v1/kyc1"
        private const val URL_KYC_FEATURES = "v1/kyc/features"

        private const val URL_FIAT_DEPOSIT_PAYMENT = "v1/fiat/deposits/payment"
        private const val URL_FIAT_DEPOSIT_PAYMENT_OTHER = "v1/fiat/deposits/payment-other-eft"

        private const val URL_FIAT_WITHDRAW = "/v1/fiat/withdraws"
        const val URL_FIAT_WITHDRAW_LIMIT = "v1/fiat/withdraws/limit-info"

        const val URL_FIAT_WITHDRAW_IBAN = "v1/fiat/withdraws/address"
        private const val URL_FIAT_WITHDRAW_IBAN_CHECK = "v1/fiat/withdraws/check/iban"

        const val URL_CAPITAL_CONFIG = "v1/capital/config"

        const val URL_FIAT_2FA = "v1/fiat/2fa"
        const val URL_FIAT_DEPOSIT_CHANNEL = "v1/fiat/deposits/channeltype"
        private const val URL_FIAT_WITHDRAW_IBAN_DELETE = "v1/fiat/withdraws/address/delete"
        const val URL_FIAT_DEPOSIT_LIMIT = "v1/fiat/deposits/limit-info"
    }

    /**
     * The anonymous TypeToken subclass keeps the full generic type InfoResponse<Kyc1Dto> at
     * runtime despite erasure, which lets Gson parse the nested payload; every CloudHttp call in
     * this class follows the same pattern.
     */
    suspend fun getKyc1Info() = CloudHttp.instance.get<Kyc1Dto>(
        url = URL_KYC1_INFO,
        type = object : TypeToken<InfoResponse<Kyc1Dto>>() {}.type
    )

    /**
     * Delegates to the shared KycService instance rather than CloudHttp, so this class never sees
     * the URL_KYC_FEATURES constant it declares.
     */
    suspend fun getKycFeatures() = KycService.getInstance().fetchKycFeaturesWithCache()

    suspend fun getUserKycFeatures() = KycService.getInstance().fetchUserKycFeatures()

    suspend fun getWithdrawLimit() = CloudHttp.instance.get<FiatWithdrawLimitDto>(
        url = URL_FIAT_WITHDRAW_LIMIT,
        type = object : TypeToken<InfoResponse<FiatWithdrawLimitDto>>() {}.type
    )


    /**
     * The safe call means a null from loadWalletApi gives a null result instead of an exception,
     * so callers must handle null.
     */
    suspend fun getSpotAccount(context: Context) = WalletApiLocator.loadWalletApi(context)
            ?.getSpotAccount()


    /**
     * The asset is fixed to "TRY" and only channelType varies, e.g. channelType "EFT" sends
     * asset=TRY and channelType=EFT.
     */
    suspend fun getFiatDepositPayment(channelType : String) = CloudHttp.instance.get<FiatDepositPaymentDto>(
        url = URL_FIAT_DEPOSIT_PAYMENT,
        params = mapOf("asset" to "TRY" , "channelType" to channelType),
        type = object : TypeToken<InfoResponse<FiatDepositPaymentDto>>() {}.type
    )

    suspend fun getFiatDepositPaymentForOther() = CloudHttp.instance.get<FiatDepositPaymentDto>(
        url = URL_FIAT_DEPOSIT_PAYMENT_OTHER,
        type = object : TypeToken<InfoResponse<FiatDepositPaymentDto>>() {}.type
    )

    /**
     * All three fields go as strings in the JSON body, so the amount is sent exactly as the caller
     * formatted it.
     */
    suspend fun withdraw(asset: String, bankAccountNo: String, amount: String) = CloudHttp.instance.postJson<FiatWithdrawResultDto>(
        url = URL_FIAT_WITHDRAW,
        params = mapOf("asset" to asset, "bankAccountNo" to bankAccountNo, "amount" to amount),
        type = object : TypeToken<InfoResponse<FiatWithdrawResultDto>>() {}.type
    )

    suspend fun checkWithdrawIBAN(bankAccountNo: String , asset: String) = CloudHttp.instance.postJson<FiatIBANCheckDto>(
        url = URL_FIAT_WITHDRAW_IBAN_CHECK,
        params = mapOf("bankAccountNo" to bankAccountNo, "asset" to asset),
        type = object : TypeToken<InfoResponse<FiatIBANCheckDto>>() {}.type
    )

    /**
     * This GET and addWithdrawIBAN share URL_FIAT_WITHDRAW_IBAN, and only the HTTP method tells
     * reading the saved list apart from adding to it.
     */
    suspend fun getWithdrawIBAN() = CloudHttp.instance.get<ArrayList<FiatWithdrawIBANDto>>(
        url = URL_FIAT_WITHDRAW_IBAN,
        type = object : TypeToken<InfoResponse<ArrayList<FiatWithdrawIBANDto>>>() {}.type
    )

    /**
     * The payload type is Any?, so the result carries no typed body to read.
     */
    suspend fun addWithdrawIBAN(bankAccountNo: String,  addressName : String) = CloudHttp.instance.postJson<Any?>(
        url = URL_FIAT_WITHDRAW_IBAN,
        params = mapOf("bankAccountNo" to bankAccountNo, "addressName" to addressName ),
        type = object : TypeToken<InfoResponse<Any?>>() {}.type
    )

    /**
     * The id goes into the JSON map as an Int, unlike the string values sent by the other methods.
     */
    suspend fun deleteWithdrawIBAN(id: Int) = CloudHttp.instance.postJson<Any?>(
        url = URL_FIAT_WITHDRAW_IBAN_DELETE,
        params = mapOf("id" to id),
        type = object : TypeToken<InfoResponse<Any?>>() {}.type
    )

    /**
     * Both query values are fixed strings: asset "TRY" and legalMoney "1".
     */
    suspend fun getCapitalConfig() = CloudHttp.instance.get<AssetConfigDto>(
        url = URL_CAPITAL_CONFIG,
        params = mapOf("asset" to "TRY" , "legalMoney" to "1"),
        type = object : TypeToken<InfoResponse<AssetConfigDto>>() {}.type
    )

    suspend fun getFiat2FAConfig() = CloudHttp.instance.get<Fiat2FAConfigDto>(
        url = URL_FIAT_2FA,
        type = object : TypeToken<InfoResponse<Fiat2FAConfigDto>>() {}.type
    )

    /**
     * The query is pinned to asset "TRY" with limit "200", and both are sent as strings.
     */
    suspend fun getFiatDepositChannelList() = CloudHttp.instance.get<ArrayList<FiatDepositChannelDto>>(
        url = URL_FIAT_DEPOSIT_CHANNEL,
        params = mapOf("asset" to "TRY" , "limit" to "200"),
        type = object : TypeToken<InfoResponse<ArrayList<FiatDepositChannelDto>>>() {}.type
    )


    /**
     * Takes no parameters, unlike the withdraw-limit call above it, which also sends none but uses
     * a different path.
     */
    suspend fun getFiatDepositLimit() = CloudHttp.instance.get<FiatDepositLimitDto>(
        url = URL_FIAT_DEPOSIT_LIMIT,
        type = object : TypeToken<InfoResponse<FiatDepositLimitDto>>() {}.type
    )

}
