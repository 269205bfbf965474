/*
 * Reads the daily mission config from HomeRepo and posts whether its "switch" value is positive to
 * dailyMissionStatus.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder
import com.x.library.utils.Parse
import kotlinx.coroutines.CoroutineScope
import java.util.LinkedHashMap

class HomeViewModelV2InitHomeMissionReqClosure1x1(private val viewModel: HomeViewModelV2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = HomeRepo.getMissionStatus()
        if (result.isSuccess) {
            // Missing data becomes an empty map, so the "switch" lookup below reads null.
            val config = (result as? ResponseHolder.Success)?.data as Map<String, Any>? ?: LinkedHashMap()
            val switch = Parse.getInstance().parseInt(config["switch"])
            // Only a parsed value above zero posts true: 1 gives true, 0 gives false. On failure
            // nothing is posted.
            viewModel.dailyMissionStatus.postValue(switch > 0)

        }
    }
}
