package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.RedeemResponse
import com.google.gson.reflect.TypeToken

/**
 * 定期赎回 TypeToken：BncResponse<RedeemResponse>。
 */
class StakingRepositoryLockedRedeemClosure2 : TypeToken<BncResponse<RedeemResponse>>()
