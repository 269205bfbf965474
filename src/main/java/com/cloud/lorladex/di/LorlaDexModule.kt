package com.cloud.lorladex.di

import api.HistoryApi

import dagger.Module
import dagger.Provides

@Module
class LorlaDexModule {
    /**
     * Unscoped, so each injection gets a new LorlaDexApiServiceImpl.
     */
    @Provides
    fun provideLorlaDexApiService(): HistoryApi = LorlaDexApiServiceImpl()
}
