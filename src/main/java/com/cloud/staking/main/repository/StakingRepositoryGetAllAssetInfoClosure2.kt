package com.cloud.staking.main.repository

import com.cloud.lib.http.response.InfoResponse
import com.cloud.staking.main.model.response.SimpleAssetResponse
import com.google.gson.reflect.TypeToken

/**
 * 获取全部理财币种基础信息 TypeToken：InfoResponse<List<SimpleAssetResponse>>。
 */
class StakingRepositoryGetAllAssetInfoClosure2 : TypeToken<InfoResponse<List<SimpleAssetResponse>>>()
