/*
 * Installs a process-wide RxJava error handler at startup on the main thread.
 * UndeliverableException, which wraps an error that could not be delivered to a subscriber, is
 * only logged. Any other error goes to the current thread's uncaught exception handler, or is
 * dropped if that handler is null.
 */
package app.initializers

import android.content.Context
import com.cloud.lib.common.utils.LogUtils
import com.misanor.startup.AndroidInitializer
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

class RxjavaErrorInitializer : AndroidInitializer<Unit?>() {
    override val name: String
        get() = "RxjavaErrorInitializer"

    override fun createOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): Unit? {
        RxJavaPlugins.setErrorHandler {
            when (val cause = it) {
                is UndeliverableException -> {
                    LogUtils.e(cause.message!!)
                }
                else -> Thread.currentThread().uncaughtExceptionHandler
                    ?.uncaughtException(Thread.currentThread(), cause)
            }
        }
        return null
    }
}
