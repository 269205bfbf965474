/*
 * Gson TypeToken capturing InfoResponse<TRDepositDetail> for typed deserialization of its payload.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.TRDepositDetail
import com.google.gson.reflect.TypeToken

internal class TrDepositDetailInfoType: TypeToken<InfoResponse<TRDepositDetail>>()
