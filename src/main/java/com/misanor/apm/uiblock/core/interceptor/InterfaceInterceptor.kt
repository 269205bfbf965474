/*
 * Filters a page that implements IUIblockConfig and returns false from collectUIBlock, marking it
 * INTERFACE; other pages continue down the chain.
 */
package com.misanor.apm.uiblock.core.interceptor

import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Chain
import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Companion.INTERFACE

import com.misanor.apm.uiblock.api.IUIblockConfig
import com.misanor.apm.uiblock.getPageTag

/**
 * 接口采集拦截器
 */
internal class InterfaceInterceptor : IInterceptor {

    override fun intercept(chain: Chain): FilterData {
        val req = chain.request()
        // A live activity makes run yield Unit, so the fragment is checked only when the activity
        // reference is null or cleared.
        req.activity?.get()?.run {
            if (this is IUIblockConfig && !this.collectUIBlock()) {
                return FilterData(getPageTag(), true, INTERFACE)
            }
        } ?: req.fragment?.get()?.run {
            if (this is IUIblockConfig && !this.collectUIBlock()) {
                return FilterData(getPageTag(), true, INTERFACE)
            }
        }
        return chain.process()
    }
}
