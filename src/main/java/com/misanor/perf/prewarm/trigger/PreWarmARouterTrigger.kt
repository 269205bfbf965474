/*
 * Hooks ARouter navigation: each routed postcard fires any pre-warm tasks registered for its path
 * under the router trigger type, using an empty path when the postcard is null.
 */
package com.misanor.perf.prewarm.trigger

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.misanor.perf.prewarm.PreWarmKit
import com.misanor.perf.prewarm.api.PreWarmTriggerType

@Interceptor(name = "PreWarmARouterTrigger", priority = 60)
class PreWarmARouterTrigger : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        PreWarmKit.triggerPreWarmTask(postcard?.path ?: "", PreWarmTriggerType.ROUTER, postcard)
        // Always continues, so pre-warming never blocks or redirects navigation.
        callback?.onContinue(postcard)
    }

    override fun init(context: Context?) {

    }
}
