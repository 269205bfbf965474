package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.FlexibleAvailableQuotaResponse
import com.google.gson.reflect.TypeToken

/**
 * 活期理财额度查询 TypeToken：BncResponse<FlexibleAvailableQuotaResponse>。
 */
class StakingRepositoryGetFlexibleAvailableQuotaClosure2 : TypeToken<BncResponse<FlexibleAvailableQuotaResponse>>()
