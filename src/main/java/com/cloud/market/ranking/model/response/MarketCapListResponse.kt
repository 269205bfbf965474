/*
 * Holds the list of market-cap tokens carried by one response.
 */
package com.cloud.market.ranking.model.response

data class MarketCapListResponse(
    val list: List<MarketCapToken>
)
