/*
 * One step of a chain: the interceptor reads PageData through request and either returns its own
 * FilterData or calls process to defer to the next step.
 */
package com.misanor.apm.uiblock.core.interceptor

/**
 * 拦截接口
 */
interface IInterceptor {

    companion object {
        const val INTERFACE = "Interface"
        const val SMALLFRAGMENT = "SmallFragment"
        const val BLACKLIST = "BlackList"
        const val DIALOGFRAGMENT = "DialogFragment"
        const val TRANSPARENT = "Transparent"
    }

    fun intercept(chain: Chain): FilterData

    interface Chain {
        fun process(): FilterData
        fun request(): PageData
    }
}
