/*
 * Holds the ranking list paired with a scroll-to-top flag, exposing it read-only, while postList
 * lets any thread publish through postValue.
 */
package com.cloud.market.ranking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.market.ranking.model.data.RankingToken

class RankingTokenLiveData {

    private val mutableListLiveData = MutableLiveData<Pair<List<RankingToken>, Boolean>>()
    val listLiveData: LiveData<Pair<List<RankingToken>, Boolean>> = mutableListLiveData

    fun postList(list: Pair<List<RankingToken>, Boolean>) {
        mutableListLiveData.postValue(list)
    }
}
