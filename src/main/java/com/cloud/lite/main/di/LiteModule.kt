/*
 * Supplies the LiteApiService as a new LiteApiServiceImpl on every call.
 */
package com.cloud.lite.main.di

import service.LiteApiService

object LiteModule {

    fun provideLiteApiService() : LiteApiService {
        return LiteApiServiceImpl()
    }

}
