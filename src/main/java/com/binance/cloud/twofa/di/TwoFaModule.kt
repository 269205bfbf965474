/*
 * Dagger module that binds TwoFaApiService to one shared TwoFaApiServiceImpl.
 */
package com.binance.cloud.twofa.di

import com.binance.cloud.twofa.api.TwoFaApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TwoFaModule {

    @Provides
    @Singleton
    fun provideTwoFaApiService() = TwoFaApiServiceImpl() as TwoFaApiService

}
