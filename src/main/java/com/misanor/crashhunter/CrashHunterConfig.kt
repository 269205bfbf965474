/*
 * Gathers crash-handling settings through a fluent Builder and turns them into a
 * CrashHunterConfig, whose constructor copies each builder field. Interceptors are registered as
 * Lazy single instances or Lazy lists. None of them is created until interceptors is first read;
 * at that point both groups are resolved and joined into one list. Building a config also installs
 * the logger for LogUtils, so the last config built decides where log output goes.
 */
package com.misanor.crashhunter

import android.app.Application
import com.misanor.crashhunter.hunter.IHunterInterceptor
import com.misanor.crashhunter.utils.LogUtils
import com.misanor.crashhunter.utils.Logger
import java.util.concurrent.Executor

class CrashHunterConfig(builder: Builder) {
    val application: Application? = builder.application
    val listener: CrashHunterListener? = builder.listener
    var catchStrategy: CrashHunterStrategy = builder.catchStrategy

    var writeToFile: Boolean = builder.writeToFile
    /**
     * Holds a reference to the builder's mutable list, not a copy. Interceptors added to the
     * builder after build() are still picked up if interceptors has not been read yet.
     */
    private val listLazyInterceptor: List<Lazy<IHunterInterceptor>> = builder.listLazyInterceptor
    private val listLazyInterceptorList: List<Lazy<List<IHunterInterceptor>>> = builder.listLazyInterceptorList
    /**
     * Built once, on first access, using the default synchronized lazy mode. Single interceptors
     * come first in registration order, and each registered list is flattened after them. Example:
     * a single A and a list [B, C] give [A, B, C]. Every Lazy is forced here, so the read throws
     * if creating any interceptor throws.
     */
    private val interceptorsDelegate: Lazy<List<IHunterInterceptor>> = lazy {
        val result = ArrayList<IHunterInterceptor>()
        val converted1 = ArrayList<IHunterInterceptor>(listLazyInterceptor.map { it.value })
        result.addAll(converted1)
        val converted2 = ArrayList<List<IHunterInterceptor>>(listLazyInterceptorList.map { it.value })
        result.addAll(converted2.flatten())
        result
    }
    /**
     * Each successful read returns the same list built by interceptorsDelegate.
     */
    val interceptors
        get() = interceptorsDelegate.value
    var initUncaughtExceptionHandler: Boolean = builder.initUncaughtExceptionHandler
    var activityKillerInstalledCallback: (() -> Unit)? = builder.activityKillerInstalledCallback

    var workExecutor: Executor? = builder.workExecutor

    var lazyInstallActivityKiller: Boolean = builder.lazyInstallActivityKiller

    /**
     * A null builder logger falls back to Logger.DEFAULT. Either way it replaces any logger set by
     * an earlier config.
     */
    init {
        LogUtils.logger = builder.logger ?: Logger.DEFAULT
    }

    /**
     * Prints only four settings. Interceptors are left out, so printing a config never forces
     * their lazy creation.
     */
    override fun toString(): String {
        return "CrashHunterConfig(application=$application, listener=$listener, catchStrategy=$catchStrategy, writeToFile=$writeToFile)"
    }

    /**
     * Defaults are: the CATCH strategy, writing crashes to file, installing the uncaught handler,
     * and installing the activity killer eagerly. The application, listener, logger, executor and
     * callback start null.
     */
    class Builder {
        var application: Application? = null
        var listener: CrashHunterListener? = null
        var catchStrategy: CrashHunterStrategy = CrashHunterStrategy.CATCH
        var writeToFile: Boolean = true
        val listLazyInterceptor: MutableList<Lazy<IHunterInterceptor>> = ArrayList()
        val listLazyInterceptorList: MutableList<Lazy<List<IHunterInterceptor>>> = ArrayList()
        var initUncaughtExceptionHandler: Boolean = true
        var logger: Logger? = null
        var activityKillerInstalledCallback: (() -> Unit)? = null

        var workExecutor: Executor? = null

        var lazyInstallActivityKiller: Boolean = false

        fun application(application: Application): Builder {
            this.application = application
            return this
        }

        /**
         * Stores the Lazy without reading it, so the interceptor is only built when the config's
         * interceptors are first used.
         */
        fun addInterceptor(interceptor: Lazy<IHunterInterceptor>): Builder {
            listLazyInterceptor.add(interceptor)
            return this
        }

        fun addInterceptors(interceptors: Lazy<List<IHunterInterceptor>>): Builder {
            listLazyInterceptorList.add(interceptors)
            return this
        }

        fun listener(listener: CrashHunterListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Any value other than CATCH makes CrashHunterHandler only record the crash and pass it on
         * to the previous default handler.
         */
        fun openCatchStrategy(catchStrategy: CrashHunterStrategy): Builder {
            this.catchStrategy = catchStrategy
            return this
        }

        fun writeToFile(writeToFile: Boolean): Builder {
            this.writeToFile = writeToFile
            return this
        }

        fun setActivityKillerInstalledCallback(callback: () -> Unit): Builder {
            this.activityKillerInstalledCallback = callback
            return this
        }

        fun setInitUncaughtExceptionHandler(initUncaughtExceptionHandler: Boolean): Builder {
            this.initUncaughtExceptionHandler = initUncaughtExceptionHandler
            return this
        }

        /**
         * When true, the activity killer is installed on the first resumed activity instead of
         * during install.
         */
        fun setLazyInstallActivityKiller(lazyInstallActivityKiller: Boolean): Builder {
            this.lazyInstallActivityKiller = lazyInstallActivityKiller
            return this
        }

        fun setLogger(logger: Logger): Builder {
            this.logger = logger
            return this
        }

        fun setWorkExecutor(executor: Executor): Builder {
            this.workExecutor = executor
            return this
        }

        /**
         * The builder can be reused, but every config built from it shares the same interceptor
         * lists.
         */
        fun build(): CrashHunterConfig {
            return CrashHunterConfig(this)
        }
    }

}
