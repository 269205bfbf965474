/*
 * Filters a page whose tag appears in the request's blacklist and marks the result BLACKLIST; any
 * other page goes to the next interceptor.
 */
package com.misanor.apm.uiblock.core.interceptor

import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Chain
import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Companion.BLACKLIST

import com.misanor.apm.uiblock.getPageTag

/**
 * 黑名单拦截器
 */
internal class BlacklistInterceptor : IInterceptor {

    override fun intercept(chain: Chain): FilterData {
        val req = chain.request()
        // A live activity makes run yield Unit, so the fragment after ?: is checked only when the
        // activity reference is null or cleared.
        req.activity?.get()?.run {
            if (req.blackList.contains(getPageTag())) {
                return FilterData(getPageTag(), true, BLACKLIST)
            }
        } ?: req.fragment?.get()?.run {
            if (req.blackList.contains(getPageTag())) {
                return FilterData(getPageTag(), true, BLACKLIST)
            }
        }
        return chain.process()
    }
}
