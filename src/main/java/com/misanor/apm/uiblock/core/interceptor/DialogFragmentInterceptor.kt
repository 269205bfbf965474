/*
 * Filters any request whose fragment is a DialogFragment and marks the result DIALOGFRAGMENT;
 * everything else goes on to the next interceptor.
 */
package com.misanor.apm.uiblock.core.interceptor

import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Chain
import com.misanor.apm.uiblock.core.interceptor.IInterceptor.Companion.DIALOGFRAGMENT

import androidx.fragment.app.DialogFragment

import com.misanor.apm.uiblock.getPageTag

/**
 * DialogFragment拦截器
 */
class DialogFragmentInterceptor : IInterceptor {

    override fun intercept(chain: Chain): FilterData {
        val req = chain.request()
        // A null or collected fragment reference skips the check.
        req.fragment?.get()?.let {
            if (it is DialogFragment) {
                return FilterData(it.getPageTag(), true, DIALOGFRAGMENT)
            }
        }
        return chain.process()
    }
}
