/*
 * Fetches the top search list from HomeRepo and returns its ResponseHolder unchanged for the
 * caller to unwrap.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TopSearchList
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder

class TopSearchListFetcher : suspend () -> ResponseHolder<TopSearchList> {

    override suspend fun invoke(): ResponseHolder<TopSearchList> = HomeRepo.getTopSearchList()
}
