/*
 * Wraps the list of hot tokens carried by one response.
 */
package com.cloud.market.ranking.model.response

data class MarketHotTokenListResponse(val list: List<MarketHotToken>)
