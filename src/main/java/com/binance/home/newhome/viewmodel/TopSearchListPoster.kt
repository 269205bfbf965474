/*
 * Posts the list to the view model's topSearchList unchanged; a null list is posted too.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TopSearchList

class TopSearchListPoster(
    private val viewModel: HomeSearchViewModel2,
) : suspend (TopSearchList?) -> Unit {

    override suspend fun invoke(list: TopSearchList?) {
        viewModel.topSearchList.postValue(list)
    }
}
