package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.PurchaseResponse
import com.google.gson.reflect.TypeToken

/**
 * 申购 TypeToken：BncResponse<PurchaseResponse>。
 */
class StakingRepositoryPurchaseClosure2 : TypeToken<BncResponse<PurchaseResponse>>()
