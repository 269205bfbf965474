/*
 * Wraps HomeRepo.getFunctions in a suspend function object, so the view model can hand the
 * functions request around as a value.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.newhome.repo.HomeRepo
import com.binance.home.repo.entity.FunctionEntity
import com.cloud.lib.http.response.ResponseHolder

class FetchFunctionsRequest : suspend () -> ResponseHolder<FunctionEntity> {
    override suspend fun invoke(): ResponseHolder<FunctionEntity> = HomeRepo.getFunctions()

}
