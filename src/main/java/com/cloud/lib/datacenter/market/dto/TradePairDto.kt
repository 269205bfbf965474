/*
 * Copies each TradePair, so changing a copy's fields leaves the originals unchanged.
 */
package com.cloud.lib.datacenter.market.dto

@Suppress("unused")
fun List<TradePair>.deepCopy() = this.map {
    it.copy()
}.toList()
