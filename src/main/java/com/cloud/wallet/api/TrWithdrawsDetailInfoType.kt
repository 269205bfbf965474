/*
 * Gson TypeToken capturing InfoResponse<TRWithdrawsDetail> so the wrapped payload deserializes as
 * TRWithdrawsDetail.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.TRWithdrawsDetail
import com.google.gson.reflect.TypeToken

internal class TrWithdrawsDetailInfoType : TypeToken<InfoResponse<TRWithdrawsDetail>>()
