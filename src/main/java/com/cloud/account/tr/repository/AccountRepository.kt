/*
 * Issues three voucher HTTP calls through the shared CloudHttp instance: fetching unclaimed
 * vouchers, fetching voucher history and claiming a voucher by code. Each call is a suspend
 * function. Each passes a Gson TypeToken so that the response body is parsed into an InfoResponse
 * wrapping the expected payload.
 */
package com.cloud.account.tr.repository

import com.cloud.account.tr.dto.VoucherListDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.google.gson.reflect.TypeToken
import com.cloud.lib.http.response.ResponseHolder

class AccountRepository {
    private val URL_VOUCHER_LIST = "v1/camp/unreceive-prize-list"
    private val URL_VOUCHER_CLAIM = "v1/camp/voucher"
    private val URL_VOUCHER_HISTORY_LIST = "v1/camp/prize-list"

    /**
     * Sends the code as a JSON body with the single key voucherCode; the response payload is
     * parsed as untyped Any.
     */
    suspend fun claimVoucher(
        voucherCode: String
    ) = CloudHttp.getInstance()
        .postJson<Any>(
            url = URL_VOUCHER_CLAIM,
            params = mapOf("voucherCode" to voucherCode),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )

    suspend fun getVoucherHistoryList(
        beginTime: String? = null,
        endTime: String? = null
    ): ResponseHolder<VoucherListDto> {
        // Only non-null bounds are added. With neither bound given, the map stays empty and the
        // request carries no time filter.
        val params = mutableMapOf<String, String>()
        beginTime?.let { params.put("beginTime", it) }
        endTime?.let { params.put("endTime", it) }
        return CloudHttp.getInstance()
            .get(
                url = URL_VOUCHER_HISTORY_LIST,
                params = params,
                type = object : TypeToken<InfoResponse<VoucherListDto>>() {}.type
            )
    }

    /**
     * Sends no parameters, so the server decides which unclaimed vouchers come back, all in one
     * response.
     */
    suspend fun getVoucherList(): ResponseHolder<VoucherListDto> {
        return CloudHttp
            .getInstance()
            .get(
                url = URL_VOUCHER_LIST,
                type = object : TypeToken<InfoResponse<VoucherListDto>>() {}.type
            )
    }
}
