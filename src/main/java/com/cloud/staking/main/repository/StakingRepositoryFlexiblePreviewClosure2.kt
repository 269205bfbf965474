package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.FlexiblePreviewResponse
import com.google.gson.reflect.TypeToken

/**
 * 获取活期理财预览 TypeToken：BncResponse<FlexiblePreviewResponse>。
 */
class StakingRepositoryFlexiblePreviewClosure2 : TypeToken<BncResponse<FlexiblePreviewResponse>>()
