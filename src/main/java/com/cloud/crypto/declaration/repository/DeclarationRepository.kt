/*
 * Each method builds a Gson TypeToken for InfoResponse of its result type and sends one request
 * through CloudHttp.instance. Reads use get with string parameters, while the declaration and both
 * refunds use postJson. The class holds no state, so every call stands alone and none depends on
 * an earlier one. submitDeclaration drops empty fields before sending, and both refund calls start
 * from the verification-code map that codes builds, then add their own ids.
 */
package com.cloud.crypto.declaration.repository

import com.cloud.crypto.api.model.TransactionDeclarationArgument
import com.cloud.crypto.declaration.model.data.DeclarationForm
import com.cloud.crypto.declaration.model.response.CityResponse
import com.cloud.crypto.declaration.model.response.CountryResponse
import com.cloud.crypto.declaration.model.response.DepositDetailWrapper
import com.cloud.crypto.declaration.model.response.OrderResponse
import com.cloud.crypto.declaration.model.response.ProviderListResponse
import com.cloud.crypto.declaration.model.response.RefundFee
import com.cloud.crypto.declaration.model.response.SubmitDeclarationResponse
import com.cloud.crypto.declaration.model.response.TransferDetailWrapper
import com.cloud.crypto.declaration.model.response.UnSubmitDeclarationCountResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.data.CombinationVerificationOptions
import com.google.gson.reflect.TypeToken

/**
 * The travel-rule data: the account's transactions that wait for a declaration (and their count),
 * the providers, countries and cities that the declaration form offers, the declaration itself;
 * and the refund of a held deposit or transfer instead (its detail, the fee, the refund).
 * Written from its callers (the declaration and refund pages).
 */
class DeclarationRepository {

    suspend fun getDeclarationList(): ResponseHolder<OrderResponse> {
        // The anonymous TypeToken subclass keeps the nested generic type at runtime, which Gson
        // needs to parse InfoResponse<OrderResponse> rather than a raw map.
        val type = object : TypeToken<InfoResponse<OrderResponse>>() {}.type
        return CloudHttp.instance.get(URL_UNSUBMIT_ORDERS, params = emptyMap(), type = type)
    }

    suspend fun getUnSubmitDeclarationCount(): ResponseHolder<UnSubmitDeclarationCountResponse> {
        val type = object : TypeToken<InfoResponse<UnSubmitDeclarationCountResponse>>() {}.type
        return CloudHttp.instance.get(URL_UNSUBMIT_COUNT, params = emptyMap(), type = type)
    }

    suspend fun getProviderList(): ResponseHolder<ProviderListResponse> {
        val type = object : TypeToken<InfoResponse<ProviderListResponse>>() {}.type
        return CloudHttp.instance.get(URL_PROVIDERS, params = emptyMap(), type = type)
    }

    /**
     * The payload is a bare list of countries, not a wrapper object.
     */
    suspend fun getCountryList(): ResponseHolder<List<CountryResponse>> {
        val type = object : TypeToken<InfoResponse<List<CountryResponse>>>() {}.type
        return CloudHttp.instance.get(URL_COUNTRIES, params = emptyMap(), type = type)
    }

    suspend fun getCityList(): ResponseHolder<List<CityResponse>> {
        val type = object : TypeToken<InfoResponse<List<CityResponse>>>() {}.type
        return CloudHttp.instance.get(URL_CITIES, params = emptyMap(), type = type)
    }

    /** Sends the filled form for the transaction of [argument]; empty fields are left out. */
    suspend fun submitDeclaration(argument: TransactionDeclarationArgument, form: DeclarationForm): ResponseHolder<SubmitDeclarationResponse> {
        // transactionType is put in unconditionally, even when it is empty; every other field
        // passes the filter below.
        val params = mutableMapOf<String, Any>("transactionType" to argument.transactionType)
        // A pair is dropped when its value is null or its string form is empty, so a missing
        // country or city leaves out countryCode or cityId. The keys are the request's field
        // names, mapped from differently named form fields, such as name from personalName and
        // entityTin from entityTIN.
        listOf(
            "transactionId" to argument.transactionId, "network" to argument.network,
            "walletAddress" to argument.walletAddress, "walletAddressTag" to argument.walletAddressTag,
            "channelType" to form.channelType, "providerName" to form.providerName,
            "beneficiaryType" to form.beneficiaryType, "entityType" to form.entityType,
            "name" to form.personalName, "birthdate" to form.personalBirthdate, "idNumber" to form.personalID,
            "personalAddress" to form.personalAddress, "countryCode" to form.personalCountry?.code,
            "cityId" to form.personalCity?.id, "entityName" to form.entityName, "entityTin" to form.entityTIN,
            "description" to form.description
        ).forEach { (k, v) -> if (v != null && v.toString().isNotEmpty()) params[k] = v }
        val type = object : TypeToken<InfoResponse<SubmitDeclarationResponse>>() {}.type
        // postJson sends the map as the request body, so numeric values such as cityId keep their
        // type.
        return CloudHttp.instance.postJson(URL_DECLARATION, params = params, type = type)
    }

    suspend fun getDepositDetail(id: Long): ResponseHolder<DepositDetailWrapper> {
        val type = object : TypeToken<InfoResponse<DepositDetailWrapper>>() {}.type
        // The id goes in as a string, unlike the refund calls, which put it in as a Long.
        return CloudHttp.instance.get(URL_DEPOSIT_DETAIL, params = mapOf("id" to id.toString()), type = type)
    }

    suspend fun getTransferDetail(id: Long): ResponseHolder<TransferDetailWrapper> {
        val type = object : TypeToken<InfoResponse<TransferDetailWrapper>>() {}.type
        return CloudHttp.instance.get(URL_TRANSFER_DETAIL, params = mapOf("id" to id.toString()), type = type)
    }

    /** The fee of sending the deposit of [id] back to [address]. */
    suspend fun getRefundFee(id: Long, address: String): ResponseHolder<RefundFee> {
        val type = object : TypeToken<InfoResponse<RefundFee>>() {}.type
        // The same deposit id is paired with the destination address, so the fee is asked for that
        // address.
        return CloudHttp.instance.get(URL_REFUND_FEE, params = mapOf("id" to id.toString(), "address" to address), type = type)
    }

    /** Sends the deposit of [id] back to [address], with the 2FA codes of [options]. */
    suspend fun requestDepositRefund(id: Long, address: String, options: CombinationVerificationOptions): ResponseHolder<Any> {
        // The verification codes come first, then id and address are added to the same mutable
        // map.
        val params = codes(options)
        params["id"] = id
        params["address"] = address
        val type = object : TypeToken<InfoResponse<Any>>() {}.type
        return CloudHttp.instance.postJson(URL_DEPOSIT_REFUND, params = params, type = type)
    }

    /** Sends the transfer of [id] back to its sender, with the 2FA codes of [options]. */
    suspend fun requestTransferRefund(id: Long, options: CombinationVerificationOptions): ResponseHolder<Any> {
        // Only the id is added; this request carries no address.
        val params = codes(options)
        params["id"] = id
        val type = object : TypeToken<InfoResponse<Any>>() {}.type
        return CloudHttp.instance.postJson(URL_TRANSFER_REFUND, params = params, type = type)
    }

    private fun codes(options: CombinationVerificationOptions): MutableMap<String, Any> {
        // emailCode is always sent, even when empty. smsCode and googleCode are sent only when
        // they are present and non-empty.
        val params = mutableMapOf<String, Any>("emailCode" to options.emailCode)
        options.smsCode?.takeIf { it.isNotEmpty() }?.let { params["smsCode"] = it }
        options.googleCode?.takeIf { it.isNotEmpty() }?.let { params["googleCode"] = it }
        return params
    }

    companion object {
        /**
         * These are relative paths handed to CloudHttp as they stand.
         */
        private const val URL_UNSUBMIT_ORDERS = "v1/travel-rule/unsubmit/orders"
        private const val URL_UNSUBMIT_COUNT = "v1/travel-rule/unsubmit/order-count"
        private const val URL_PROVIDERS = "v1/travel-rule/providers"
        private const val URL_COUNTRIES = "v1/travel-rule/countries"
        private const val URL_CITIES = "v1/travel-rule/cities"
        private const val URL_DECLARATION = "v1/travel-rule/declaration"
        private const val URL_DEPOSIT_DETAIL = "v1/travel-rule/refund/deposit-detail"
        private const val URL_TRANSFER_DETAIL = "v1/travel-rule/refund/transfer-detail"
        private const val URL_REFUND_FEE = "v1/travel-rule/refund/fee"
        private const val URL_DEPOSIT_REFUND = "v1/travel-rule/refund/deposit"
        private const val URL_TRANSFER_REFUND = "v1/travel-rule/refund/transfer"
    }
}
