/*
 * Exposes TwoFaApiService from Hilt's singleton component, so code that is not injected can still
 * fetch it through EntryPointAccessors.
 */
package com.binance.cloud.twofa.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface TwoFaApiServiceEntryPoint {
    fun twoFaApiService(): TwoFaApiService
}
