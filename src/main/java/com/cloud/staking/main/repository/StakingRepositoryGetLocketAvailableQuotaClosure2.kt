package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.LockedAvailableQuotaResponse
import com.google.gson.reflect.TypeToken

/**
 * 定期理财额度查询 TypeToken：BncResponse<LockedAvailableQuotaResponse>。
 */
class StakingRepositoryGetLocketAvailableQuotaClosure2 : TypeToken<BncResponse<LockedAvailableQuotaResponse>>()
