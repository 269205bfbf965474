/*
 * Provides the account Navigator by creating a new AccountApiServiceImpl on each call.
 */
package com.cloud.account.di

import app.navigation2.Navigator

object AccountModule {

    fun provideAccountApiService(): Navigator = AccountApiServiceImpl()

}
