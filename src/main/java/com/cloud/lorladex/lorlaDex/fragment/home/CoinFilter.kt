/*
 * Returns, in their original order, the coins whose name contains the search text ignoring case,
 * so "btc" matches "BTC"; an empty search text matches every coin.
 */
package com.cloud.lorladex.lorlaDex.fragment.home

import com.cloud.lorladex.model.view.Coin

internal object CoinFilter : (String, List<Coin>) -> List<Coin> {
    override fun invoke(searchTarget: String, searchResult: List<Coin>): List<Coin> {
        val choices = mutableListOf<Coin>()
        searchResult.forEach {
            if (it.name.contains(searchTarget, ignoreCase = true)) {
                choices.add(it)
            }
        }
        return choices
    }
}
