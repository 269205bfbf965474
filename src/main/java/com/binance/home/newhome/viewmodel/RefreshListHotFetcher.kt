/*
 * Fetches the hot list from HomeRepo on each call and returns its response holder unchanged.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.HotList
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder

class RefreshListHotFetcher : suspend () -> ResponseHolder<HotList> {
    override suspend operator fun invoke(): ResponseHolder<HotList> =
        HomeRepo.getHotList()
}
