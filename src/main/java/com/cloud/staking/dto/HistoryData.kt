/*
 * Pairs one page of items with its pageIndex and a loadMore flag.
 */
package com.cloud.staking.dto

data class HistoryData<H>(val list: List<H>, val loadMore: Boolean, val pageIndex: Long)
