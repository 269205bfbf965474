/*
 * Returns a new MarketApiServiceImpl as the MarketNavigator on every call.
 */
package com.cloud.market.di

import app.market.MarketNavigator

class MarketModule {

    fun provideMarketApiService(): MarketNavigator {
        return MarketApiServiceImpl()
    }
}
