/*
 * Returns a new KycApiServiceImpl on each call as the KycApiService.
 */
package com.cloud.kyc.di

import ab.KycApiService

/**
 * KYC DI 模块
 */
object KycModule {
    fun provideKycApiService(): KycApiService {
        return KycApiServiceImpl()
    }
}
