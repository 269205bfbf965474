/*
 * Wraps the list of TradePair entries carried by one response.
 */
package com.cloud.market.ranking.model.response

import com.cloud.lib.datacenter.market.dto.TradePair

data class NewListingResponse(val list: List<TradePair>)
