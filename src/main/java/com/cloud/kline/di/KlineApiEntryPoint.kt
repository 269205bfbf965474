/*
 * ServiceLocator resolves this contract to hand out the KlineApiService implementation.
 */
package com.cloud.kline.di

interface KlineApiEntryPoint {
    fun klineApiService(): KlineApiService
}
