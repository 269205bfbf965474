/*
 * Provides a new CryptoApiServiceImpl as the TravelRuleNavigator on each call.
 */
package com.cloud.crypto.di

import crypto.TravelRuleNavigator

class CryptoModule {

    fun provideCryptoApiService(): TravelRuleNavigator = CryptoApiServiceImpl()
}
