/*
 * Binds LoginApiService in Hilt's singleton component, so every injection and entry-point lookup
 * gets one shared LoginApiServiceImpl.
 */
package com.binance.cloud.login.di

import com.binance.cloud.login.api.LoginApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LoginModule {

    @Singleton
    @Provides
    fun provideLoginApiService(): LoginApiService = LoginApiServiceImpl()
}
