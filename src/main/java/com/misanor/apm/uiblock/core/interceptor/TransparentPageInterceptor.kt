/*
 * Filters an activity whose theme resolves windowIsTranslucent to true and marks it TRANSPARENT; a
 * request with only a fragment passes straight on.
 */
package com.misanor.apm.uiblock.core.interceptor

import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Chain
import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Companion.TRANSPARENT

import android.util.TypedValue

import com.misanor.apm.uiblock.getPageTag

/**
 * 透明页面拦截器
 */
class TransparentPageInterceptor : IInterceptor {

    override fun intercept(chain: Chain): FilterData {
        val req = chain.request()
        req.activity?.get()?.let {
            val typedValue = TypedValue()
            // If the theme is null or the attribute is missing, typedValue stays TYPE_NULL,
            // coerceToString gives null, and the page passes on.
            it.theme?.resolveAttribute(android.R.attr.windowIsTranslucent, typedValue, true)
            if (typedValue.coerceToString() == "true") {
                return FilterData(it.getPageTag(), true, TRANSPARENT)
            }
        }
        return chain.process()
    }
}
