/*
 * Supplies every BannerTab constant as a new array on each call.
 */
package com.binance.home.newhome.ui

import types.BannerTab

object AllCardTypesProvider : Function0<Array<BannerTab>> {
    override fun invoke(): Array<BannerTab> = BannerTab.values()
}
