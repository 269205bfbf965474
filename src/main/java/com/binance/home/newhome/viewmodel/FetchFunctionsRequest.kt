package com.binance.home.newhome.viewmodel

import com.binance.home.newhome.repo.HomeRepo
import com.binance.home.repo.entity.FunctionEntity
import com.cloud.lib.http.response.ResponseHolder

class FetchFunctionsRequest {
    /**
     * Returns the repository holder unchanged, leaving success and error handling to the caller.
     */
    suspend operator fun invoke(): ResponseHolder<FunctionEntity> = HomeRepo.getFunctions()

}
