/*
 * Exposes a read-only LiveData of the merged token list plus a scroll flag, and only postPair can
 * change its value.
 */
package com.cloud.market.ranking.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.market.ranking.model.data.RankingToken

/**
 * 交易对持有者，用于传递处理后的交易对数据
 */
class TokenPairHolder {
    private val mutablePair = MutableLiveData<Pair<List<RankingToken>, Boolean>>()
    val pair: LiveData<Pair<List<RankingToken>, Boolean>> = mutablePair

    /**
     * 提交转换后的数据
     *
     * @param pair [List] (转换后的列表数据), [Boolean] (数据发生变化时是否滚动到顶部，该参数用于刷新数据时重置滚动位置)
     */
    fun postPair(pair: Pair<List<RankingToken>, Boolean>) {
        // postValue can be called from the IO coroutine. If several posts arrive before the main
        // thread runs, observers receive only the last one.
        this.mutablePair.postValue(pair)
    }
}
