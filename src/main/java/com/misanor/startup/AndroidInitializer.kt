/*
 * Base class for startup initializers that are created once their dependencies finish and that
 * signal their own completion to waiters and listeners. The state moves from 0 to 1 in
 * readyToCreate, to 2 when create starts, and to 3 in onCompleted. A latch sized by
 * getDependenciesSize counts down as each dependency calls onDependenciesCompleted. When it
 * reaches zero, tryCreateIfDependenciesCompleted calls create and passes its result to the
 * callback stored by readyToCreate. Main-thread initializers block in readyToCreate until their
 * dependencies finish; the rest are created on the thread that delivers the last dependency
 * notification, or in readyToCreate if none remain.
 */
package com.misanor.startup

import android.content.Context
import com.misanor.startup.api.IInitializer
import com.misanor.startup.executor.InitializerThreadExecutor
import com.misanor.startup.log.InitializerTimeTracker
import com.misanor.startup.log.StartupLogger
import com.misanor.startup.log.beginTraceSection
import com.misanor.startup.log.endTraceSection
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

abstract class AndroidInitializer<T> : IInitializer<T, Context> {

    lateinit var context: Context
    override val name: String
        get() = this@AndroidInitializer.javaClass.canonicalName ?: ""

    override val state: Int
        get() = currentState

    /**
     * 监听已创建广播
     */
    private var createdListener: (Any?) -> Unit = {}

    /**
     * 监听完成广播
     */
    private val completedListenerList: CopyOnWriteArrayList<(Any?) -> Unit> by lazy {
        CopyOnWriteArrayList()
    }

    /**
     * Sized on first access, so getDependenciesSize is read when the latch is first used, not at
     * construction; a size of 0 counts as complete at once.
     */
    private val depCountDown by lazy {
        CountDownLatch(getDependenciesSize())
    }

    /**
     * Released only by onCompleted, which unblocks await callers.
     */
    private val selfCountDown = CountDownLatch(1)

    /**
     * 返回这个初始化器地优先级
     */
    open val priority: Int = 0

    /**
     * 手动通知完成
     */
    override val isManualNotifyCompleted: Boolean
        get() = false

    /**
     * 当前状态
     */
    @Volatile
    private var currentState: Int = 0

    override fun waitDependenciesCompleted(timeoutMills: Long): Boolean {
        return depCountDown.await(timeoutMills, TimeUnit.MILLISECONDS)
    }

    override fun await(timeoutMills: Long): Boolean {
        return selfCountDown.await(timeoutMills, TimeUnit.MILLISECONDS)
    }

    private fun checkDependenciesCompleted(): Boolean {
        return depCountDown.count == 0L
    }

    internal fun setState(state: Int) {
        currentState = state
    }

    /**
     * 把优先级转化为线程优先级
     */
    private fun setThreadPriority() {
        // Main-thread initializers leave the main thread's priority untouched.
        if (createOnMainThread()) {
            return
        }
        if (!InitializerThreadExecutor.threadPriorityEnable) {
            return
        }
        // Priority -1 maps to MIN_PRIORITY (1) and 1 to MAX_PRIORITY (10); any other value, such
        // as 0 or 2, maps to NORM_PRIORITY (5). The new priority stays on the current thread after
        // create returns.
        val priority = when (this.priority) {
            -1 -> {
                Thread.MIN_PRIORITY
            }
            1 -> {
                Thread.MAX_PRIORITY
            }
            else -> {
                Thread.NORM_PRIORITY
            }
        }
        val thread = Thread.currentThread()
        if (thread.priority != priority) {
            thread.priority = priority
        }
    }

    /**
     * Synchronized so that concurrent dependency notifications and readyToCreate cannot both pass
     * the state check. The first caller sets state 2, so later callers return early and create
     * runs at most once.
     */
    @Synchronized
    private fun tryCreateIfDependenciesCompleted(context: Context) {
        StartupLogger.d(BASE_TAG) {
            "$name tryCreateIfDependenciesCompleted."
        }
        // State 0 means readyToCreate has not run yet, so neither the created callback nor the
        // context is set. State 2 or 3 means create already ran.
        if (currentState >= 2 || currentState == 0) {
            StartupLogger.d(BASE_TAG) {
                "$name tryCreateIfDependenciesCompleted return by state is not correct."
            }
            return
        }

        if (checkDependenciesCompleted()) {
            StartupLogger.d(BASE_TAG) {
                "$name being create."
            }
            InitializerTimeTracker.recordStart(this)
            if (currentState <= 1) {
                setState(2)
            }
            setThreadPriority()
            val createdResult: Any? = create(context)
            createdListener(createdResult)
        } else {
            StartupLogger.d(BASE_TAG) {
                "$name wait dependencies completed."
            }
        }
    }

    override fun dependenciesNames(): List<String>? {
        return null
    }

    val isCompleted: Boolean
        get() = currentState == 3

    override fun onDependenciesCompleted(initializer: IInitializer<*, *>, result: Any?) {
        depCountDown.countDown()
        if (checkDependenciesCompleted()) {
            InitializerTimeTracker.recordDepCompleted(this, createOnMainThread())
        }
        StartupLogger.d(BASE_TAG) {
            "${initializer.name} completed and notify:$name onDependenciesCompleted."
        }
        // The main-thread path is still blocked in readyToCreate on this latch, and it creates the
        // instance after the wait returns.
        if (createOnMainThread()) {
            StartupLogger.d(BASE_TAG) {
                "${initializer.name} completed and try to create $name on MainThread return."
            }
            return
        }

        // Uses the context stored on the dependency that just completed.
        tryCreateIfDependenciesCompleted((initializer as AndroidInitializer<*>).context)
    }

    /**
     * Marks state 3 and releases await callers. It then passes the result to each registered
     * listener in registration order.
     */
    override fun onCompleted(result: Any?) {
        setState(3)
        selfCountDown.countDown()
        InitializerTimeTracker.recordEnd(this)
        endTraceSection()
        StartupLogger.d(BASE_TAG) {
            "$name was completed."
        }
        if (completedListenerList.isNullOrEmpty()) {
            return
        }
        for (listener in completedListenerList) {
            listener(result)
        }
    }

    /**
     * 准备好创建，意味着可以进入依赖判断，是否创建该实例
     */
    internal fun readyToCreate(
        context: Context,
        config: Config,
        createdCallback: (Any?) -> Unit,
        timeoutCallback: (Exception?) -> Unit
    ) {
        StartupLogger.d(BASE_TAG) {
            "$name readyToCreate."
        }
        this.context = context
        // A repeated call after creation returns without replacing the created callback.
        if (currentState >= 2) {
            StartupLogger.d(BASE_TAG) {
                "readyToCreate on error state:$currentState"
            }
            return
        }

        setState(1)
        createdListener = createdCallback

        if (createOnMainThread()) {
            //在主线程中创建
            try {
                beginTraceSection("$name:waitDependenciesCompleted.")
                val await = waitDependenciesCompleted(config.awaitTimeout)
                endTraceSection()
                // On timeout or interrupt, the callback is invoked, but execution still reaches
                // tryCreateIfDependenciesCompleted. That call creates the instance only if the
                // latch has already reached zero.
                if (!await) {
                    timeoutCallback(null)
                }
            } catch (e: InterruptedException) {
                timeoutCallback(e)
            }
        }
        // Example: a background initializer with two dependencies starts its latch at 2. If both
        // finish before this call, their notifications return at state 0 and this call creates the
        // instance. If only one has finished, this call logs the wait, and the second notification
        // creates it.
        tryCreateIfDependenciesCompleted(context)
    }

    override fun registerCompletedListener(callback: (Any?) -> Unit) {
        completedListenerList.add(callback)
    }

    companion object {
        const val BASE_TAG: String = "AndroidInitializer"
    }
}
