package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.FlexibleRedeemQuotaResponse
import com.google.gson.reflect.TypeToken

/**
 * 活期赎回额度查询 TypeToken：BncResponse<FlexibleRedeemQuotaResponse>。
 */
class StakingRepositoryGetFlexibleRedeemQuotaClosure2 : TypeToken<BncResponse<FlexibleRedeemQuotaResponse>>()
