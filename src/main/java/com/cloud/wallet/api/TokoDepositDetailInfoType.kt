/*
 * Gson TypeToken capturing InfoResponse<TokoDepositDetailEntity> so the payload parses as
 * TokoDepositDetailEntity.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.TokoDepositDetailEntity
import com.google.gson.reflect.TypeToken

internal class TokoDepositDetailInfoType: TypeToken<InfoResponse<TokoDepositDetailEntity>>()
