package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.RedeemResponse
import com.google.gson.reflect.TypeToken

/**
 * 活期赎回 TypeToken：BncResponse<RedeemResponse>。
 */
class StakingRepositoryFlexibleRedeemClosure2 : TypeToken<BncResponse<RedeemResponse>>()
