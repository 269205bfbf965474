/*
 * Each call returns a new AuthApiServiceImpl as the RegisterNavigator.
 */
package com.cloud.auth.di

import app.navigation.RegisterNavigator

object AuthModule {
    fun provideWalletApiService(): RegisterNavigator {
        return AuthApiServiceImpl()
    }
}
