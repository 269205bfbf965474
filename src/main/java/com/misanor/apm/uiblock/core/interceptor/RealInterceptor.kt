/*
 * Walks the shared static interceptors list: process runs the step at index with a chain pointing
 * to index + 1, so the first result returned wins.
 */
package com.misanor.apm.uiblock.core.interceptor

/**
 * 拦截器链
 */
internal class RealInterceptor(
    private val data: PageData,
    private val index: Int = 0,
) : IInterceptor.Chain {

    companion object {
        internal val interceptors = arrayListOf<IInterceptor>()
    }

    override fun process(): FilterData {
        // Past the end, or with an empty list, the page is not filtered.
        return if (interceptors.isNotEmpty() && index < interceptors.size) {
            val next = RealInterceptor(data, index + 1)
            val item = interceptors[index].intercept(next)
            item
        } else {
            FilterData("", false, "")
        }
    }

    override fun request(): PageData {
        return data
    }

}
