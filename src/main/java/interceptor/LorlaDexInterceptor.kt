/*
 * ARouter interceptor at priority 1 that gates two plan routes behind login. Signed-in users and
 * all other routes continue. A signed-out request for either plan route calls navigateToLogin and
 * interrupts the original navigation.
 */
package interceptor

import android.content.Context
import app.lorladex.LoginNavigator
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(name = "LorlaDexInterceptor", priority = 1)
class LorlaDexInterceptor : IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // Each branch makes at most one callback call and then returns, because ARouter holds the
        // navigation until onContinue or onInterrupt arrives or it times out.
        if (postcard == null) {
            callback?.onContinue(postcard)
            return
        }

        when (postcard.path) {
            "/lorladex/createPlan",
            "/lorladex/plan/detail" -> {
                val navigator = LoginNavigator
                if (!navigator.isLoggedIn()) {
                    if (postcard.path == navigator.loginV2Path || postcard.path == navigator.loginPath) {
                        callback?.onContinue(postcard)
                        return
                    }
                    // Login opens from the postcard's context before the interrupt, so the
                    // requested route never completes.
                    navigator.navigateToLogin(postcard.context)
                    callback?.onInterrupt(Exception("need to Login"))
                    return
                }
                callback?.onContinue(postcard)
            }
            else -> callback?.onContinue(postcard)
        }
    }
}
