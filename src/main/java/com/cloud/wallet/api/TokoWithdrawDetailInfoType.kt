/*
 * Gson TypeToken capturing InfoResponse<TokoWithdrawDetailEntity> so the payload parses as
 * TokoWithdrawDetailEntity.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.TokoWithdrawDetailEntity
import com.google.gson.reflect.TypeToken

internal class TokoWithdrawDetailInfoType : TypeToken<InfoResponse<TokoWithdrawDetailEntity>>()
