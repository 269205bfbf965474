package com.cloud.twofa.di

import auth.twofa.TwoFaNavigator

/**
 * TwoFa 模块依赖注入模块
 */
object TwoFaModule {
    
    /**
     * 提供 TwoFa API 服务实例
     */
    fun provideTwoFaApiService(): TwoFaNavigator {
        // Each call builds a new instance, so the lazy repositories are not shared between
        // callers.
        return TwoFaApiServiceImpl()
    }
}
