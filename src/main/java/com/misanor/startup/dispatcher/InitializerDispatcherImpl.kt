/*
 * Drives startup initializers: dispatch wraps each one in a runnable that runs inline or on the
 * startup pool, and when one finishes, notifyChildren hands its result to dependents, reports
 * timing to the listener and counts completions. prepare must run first, since it creates the
 * completion counter and clears the time tracker. Every thread that finishes an initializer shares
 * that counter, and the all-completed callback fires when it reaches initializerList.size.
 */
package com.misanor.startup.dispatcher

import android.content.Context
import com.misanor.startup.AndroidInitializer
import com.misanor.startup.Config
import com.misanor.startup.IAppInitializerListener
import com.misanor.startup.api.IInitializer
import com.misanor.startup.executor.InitializerRunnable
import com.misanor.startup.executor.InitializerThreadExecutor
import com.misanor.startup.executor.NamedRunnable
import com.misanor.startup.log.InitializerTimeTracker
import com.misanor.startup.log.StartupLogger
import com.misanor.startup.sort.InitializerSortStore
import java.util.concurrent.atomic.AtomicInteger

internal class InitializerDispatcherImpl(
    private val context: Context,
    private val config: Config,
    private val initializerList: List<AndroidInitializer<*>>,
    private val listener: IAppInitializerListener?
) : IInitializerDispatcher {
    companion object {
        const val TAG = "InitializerDispatcherImpl"
    }

    var currentInitializersSortStore: InitializerSortStore? = null

    /**
     * Null until prepare runs; before that the count reads 0, so the all-completed callback can
     * fire only for an empty initializerList.
     */
    private var count: AtomicInteger? = null

    /**
     * 准备
     */
    override fun prepare() {
        count = AtomicInteger()
        InitializerTimeTracker.clear()
    }

    /**
     * 分发某个init
     */
    override fun dispatch(
        initializer: IInitializer<*, *>,
        sortStore: InitializerSortStore
    ) {
        StartupLogger.d(TAG) {
            "${initializer.name} being dispatching, onMainThread ${initializer.createOnMainThread()}."
        }

        // The runnable is built for both cases; initializers that do not ask for the main thread
        // go to the pool, and the rest run on the calling thread, which is main only if the caller
        // is.
        val runnable = (InitializerRunnable(
            context,
            config,
            initializer as IInitializer<*, Context>,
            sortStore,
            dispatcher = this
        ))

        // 判断是否主线程执行
        if (!initializer.createOnMainThread()) {
            // 交给线程池，异步执行
            InitializerThreadExecutor.execute(runnable)
        } else {
            // 当前线程执行
            runnable.run()
        }
    }

    override fun notifyChildren(
        dependencyParent: IInitializer<*, *>,
        result: Any?,
        sortStore: InitializerSortStore
    ) {
        // 检查是否人工标记依赖完成，若未标记进入默认逻辑（即依赖执行完成后执行他）。
        if (!dependencyParent.isManualNotifyCompleted || 3 == dependencyParent.state) {
            // A parent that is not manually notified, or whose state already equals 3, releases
            // its children now with the given result; otherwise the children wait for its
            // completed listener, which passes its own result.
            notifyChildrenActual(dependencyParent, result, sortStore)
        } else {
            dependencyParent.registerCompletedListener {  // 依赖方录入编排列表
                notifyChildrenActual(dependencyParent, it, sortStore)
            }
        }
    }

    /**
     * Order matters: the together-child runs first and synchronously, blocking the rest of this
     * method, and it takes the single inline slot that isNotified guards.
     */
    private fun notifyChildrenActual(
        dependencyParent: IInitializer<*, *>,
        result: Any?,
        sortStore: InitializerSortStore
    ) {
        val initializerName = dependencyParent.name

        var isNotified = false
        /// 通知完成。直接执行的
        val childCanExecuteTogether =
            sortStore.childCanExecuteTogetherMap[initializerName]
                    as? IInitializer<*, Context>
        if (childCanExecuteTogether != null) {
            StartupLogger.d(TAG) { "${childCanExecuteTogether.name} execute directly" }

            isNotified = true

            (InitializerRunnable(
                context,
                config,
                childCanExecuteTogether,
                sortStore,
                dispatcher = this
            )).run()
        }

        //通知依赖完成
        val childrenMap = sortStore.childrenMap
        @Suppress("UNCHECKED_CAST")
        val childList =
            childrenMap[initializerName] as? List<String>?
        if (!childrenMap[initializerName].isNullOrEmpty() && !childList.isNullOrEmpty()) {
            // 显式依赖列表
            for (childName in childList) {
                // Names missing from initializerMap, or mapped to something that is not an
                // initializer, are skipped.
                val child = sortStore.initializerMap[childName] as? IInitializer<*, *>
                child?.let {
                    // 第一个同线程的子节点在当前线程通知，其余交给线程池
                    if (!isNotified && dependencyParent.createOnMainThread() == it.createOnMainThread()) {
                        it.onDependenciesCompleted(dependencyParent, result)
                        isNotified = true
                    } else {
                        InitializerThreadExecutor.execute(object : NamedRunnable("${dependencyParent.name}-notify-${it.name}-DepCompleted") {
                            override fun run() {
                                it.onDependenciesCompleted(dependencyParent, result)
                            }
                        })
                    }
                }
            }
        }

        listener?.onInitializerCompleted(
            dependencyParent,
            InitializerTimeTracker.getInitializerCostTimeModel(dependencyParent)
        )

        // Each notifyChildrenActual call counts one finished initializer; with 3 initializers the
        // third call reads 3 and reports the total and per-initializer times.
        if ((count?.incrementAndGet() ?: 0) == initializerList.size) {
            InitializerTimeTracker.onAllInitializerCompleted()
            listener?.onAllInitializerCompleted(
                InitializerTimeTracker.totalCostTime,
                InitializerTimeTracker.costTimesMap.values.toMutableList()
            )
        }
    }


    /**
     * Notifies one initializer of a parent's result: inline for main-thread initializers,
     * otherwise on the pool, with no counting or listener calls.
     */
    fun notifyChildrenDirectly(
        initializer: AndroidInitializer<*>,
        dependencyParent: IInitializer<*, *>,
        result: Any?
    ) {
        if (initializer.createOnMainThread()) {
            initializer.onDependenciesCompleted(dependencyParent, result)
        } else {
            InitializerThreadExecutor.execute(object : NamedRunnable("${dependencyParent.name}-notify-${initializer.name}-DepCompleted") {
                override fun run() {
                    initializer.onDependenciesCompleted(dependencyParent, result)
                }
            })
        }
    }

}
