package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.AutoSubscribeResponse
import com.google.gson.reflect.TypeToken

/**
 * 关闭活期自动理财 TypeToken：BncResponse<AutoSubscribeResponse>。
 */
class StakingRepositoryDisableFlexibleAutoSubscriptionClosure2 : TypeToken<BncResponse<AutoSubscribeResponse>>()
