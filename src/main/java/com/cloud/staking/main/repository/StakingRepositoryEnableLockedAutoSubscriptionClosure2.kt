package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.AutoSubscribeResponse
import com.google.gson.reflect.TypeToken

/**
 * 开启定期自动锁仓 TypeToken：BncResponse<AutoSubscribeResponse>。
 */
class StakingRepositoryEnableLockedAutoSubscriptionClosure2 : TypeToken<BncResponse<AutoSubscribeResponse>>()
