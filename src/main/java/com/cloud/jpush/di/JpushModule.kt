/*
 * Dagger module binding JPushClient to JpushApiServiceImpl; it is unscoped, so each injection gets
 * a new instance.
 */
package com.cloud.jpush.di

import dagger.Module
import dagger.Provides
import app.push.JPushClient

@Module
object JpushModule {

    @Provides
    fun provideJpushApiService(): JPushClient {
        return JpushApiServiceImpl()
    }
}
