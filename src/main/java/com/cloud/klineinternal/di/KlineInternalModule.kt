/*
 * Hilt module that binds KlineApiService in the singleton component to the KlineApiServiceImpl
 * object.
 */
package com.cloud.klineinternal.di

import com.cloud.kline.di.KlineApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object KlineInternalModule {

    /**
     * This has no scope annotation, but returning an object still yields the same instance every
     * time.
     */
    @Provides
    fun provideKlineApiService(): KlineApiService {
        return KlineApiServiceImpl
    }
}
