/*
 * Gson TypeToken holding InfoResponse<DepositRequestInfo> so the wrapped payload deserializes as
 * DepositRequestInfo.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.DepositRequestInfo
import com.google.gson.reflect.TypeToken

internal class DepositRequestInfoType : TypeToken<InfoResponse<DepositRequestInfo>>()
