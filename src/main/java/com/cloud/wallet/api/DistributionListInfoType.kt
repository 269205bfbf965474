/*
 * Gson TypeToken capturing InfoResponse<DistributionListDto>, so the nested payload keeps its
 * concrete type.
 */
package com.cloud.wallet.api

import com.cloud.lib.http.response.InfoResponse
import com.cloud.wallet.api.dto.DistributionListDto
import com.google.gson.reflect.TypeToken

internal class DistributionListInfoType: TypeToken<InfoResponse<DistributionListDto>>()
