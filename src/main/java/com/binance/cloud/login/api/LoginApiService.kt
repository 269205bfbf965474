package com.binance.cloud.login.api

import android.content.Context

/**
 * Entry point for opening login from other modules without depending on this module's screens.
 */
interface LoginApiService {
    /**
     * 跳转登陆页面
     * @param context
     * @param params 入参，具体看需求定义，可能使用
     */
    fun goToLogin(context: Context, params: Map<String, String> = HashMap())
}
