package com.cloud.login.di

import loginapi.Navigator

object LoginModule {

    /**
     * Returns a new LoginApiServiceImpl on every call; nothing is cached.
     */
    fun provideLoginApiService(): Navigator = LoginApiServiceImpl()
}
