package com.binance.home.repo.entity

/**
 * Holds the entities in the order given; an empty list is allowed.
 */
data class MarketCapList(val list: List<MarketCapEntity>)
