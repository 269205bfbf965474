/*
 * Runs one initializer through readyToCreate and routes the outcome. On success the result is
 * recorded and passed to the dispatcher for dependents. On a dependency wait timeout the app
 * listener gets the error and a runtime snapshot.
 */
package com.misanor.startup.executor

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.Config
import com.misanor.startup.StartupException
import com.misanor.startup.api.IInitializer
import com.misanor.startup.dispatcher.IInitializerDispatcher
import com.misanor.startup.getRuntimeModelList
import com.misanor.startup.sort.InitializerSortStore

class InitializerRunnable(
    private val context: Context,
    private val config: Config,
    private val initializer: IInitializer<*, Context>,
    private val sortStore: InitializerSortStore,
    private val dispatcher: IInitializerDispatcher
) : NamedRunnable(initializer.name) {

    companion object {
        const val TAG = "InitializerRunnable"
    }

    /**
     * The initializer must be an AndroidInitializer or the cast throws; manually notified
     * initializers skip onCompleted here, yet are still handed to notifyChildren, which defers
     * their children until completion.
     */
    override fun run() {
        (initializer as AndroidInitializer<*>).readyToCreate(context, config, { result ->
            // 检查是否人工标记依赖完成，若未标记则在此处直接完成。
            if (!initializer.isManualNotifyCompleted) {  // 未标记
                initializer.onCompleted(result)
            }
            dispatcher.notifyChildren(initializer, result, sortStore)
        }, { timeOutException: Exception? ->
            config.appInitializerListener?.onWaitTimeout(
                timeOutException ?: StartupException(initializer.name + " waitDependenciesCompleted timeOut"),
                sortStore.result.getRuntimeModelList()
            )
        })
    }
}
