/*
 * Exposes LoginApiService from Hilt's singleton component to code that Hilt does not inject, such
 * as top-level functions.
 */
package com.binance.cloud.login.api

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoginApiServiceEntryPoint {
    /**
     * get [LoginApiService]
     */
    fun loginApiService(): LoginApiService
}
