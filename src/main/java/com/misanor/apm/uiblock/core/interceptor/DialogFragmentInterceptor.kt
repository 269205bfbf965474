package com.misanor.apm.uiblock.core.interceptor

import androidx.fragment.app.DialogFragment

import com.misanor.apm.uiblock.getPageTag

/**
 * DialogFragment拦截器
 */
class DialogFragmentInterceptor : IInterceptor {

    /**
     * Dialog fragments are always filtered, whatever the blacklist says.
     */
    override fun intercept(chain: Chain): FilterData {
        val req = chain.request()
        req.fragment?.get()?.let {
            if (it is DialogFragment) {
                return FilterData(getPageTag(it), true, DIALOGFRAGMENT)
            }
        }
        return chain.process()
    }
}
