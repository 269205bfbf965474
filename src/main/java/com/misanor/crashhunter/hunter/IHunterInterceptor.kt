/*
 * Each interceptor reads the chain's request and either answers or calls process to continue.
 */
package com.misanor.crashhunter.hunter

interface IHunterInterceptor {

    /** 拦截器处理方法  */
    fun intercept(chain: Chain): CrashResponse

    interface Chain {
        /** 当前的请求数据  */
        fun request(): HunterData

        /** 进行处理数据  */
        fun process(): CrashResponse
    }
}
