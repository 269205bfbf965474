/*
 * Supplies the LoginNavigator implementation, creating a new LoginApiServiceImpl on every call.
 */
package com.cloud.login.di

import login.LoginNavigator

object LoginModule {

    fun provideLoginApiService(): LoginNavigator = LoginApiServiceImpl()
}
