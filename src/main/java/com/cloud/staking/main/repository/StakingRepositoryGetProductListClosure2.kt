package com.cloud.staking.main.repository

import com.cloud.lib.common.http.BncResponse
import com.cloud.staking.main.model.response.ProductListResponse
import com.google.gson.reflect.TypeToken

/**
 * 获取产品列表 TypeToken：BncResponse<ProductListResponse>。
 */
class StakingRepositoryGetProductListClosure2 : TypeToken<BncResponse<ProductListResponse>>()
