/*
 * Builds a new ConvertApiServiceImpl on every call and returns it as the ConvertNavigator.
 */
package com.cloud.convert.di

import app.convert.ConvertNavigator

/**
 * Provides the [ConvertNavigator] instance.
 */
class ConvertModule {

    fun provideCryptoApiService(): ConvertNavigator {
        return ConvertApiServiceImpl()
    }
}
