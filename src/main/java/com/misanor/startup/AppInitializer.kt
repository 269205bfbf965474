/*
 * Runs app start-up work: it gathers initializers, either passed in or produced by generated
 * collectors keyed by process, orders them with a topological sort, and hands each sorted item to
 * one lazily built dispatcher. start must run first, on the main thread; it stores the sort result
 * in the dispatcher. insertAndStart later reads that stored result to add new initializers,
 * re-sort the whole list and dispatch only the names absent from the earlier result. The shared
 * initializerList is the single source for sorting, name lookup and the await methods.
 */
package com.misanor.startup

import android.content.Context
import android.os.Looper
import com.misanor.startup.api.IInitializer
import com.misanor.startup.api.IInitializerCollector
import com.misanor.startup.dispatcher.InitializerDispatcherImpl
import com.misanor.startup.executor.InitializerThreadExecutor
import com.misanor.startup.log.InitializerTimeTracker
import com.misanor.startup.log.StartupLogger
import com.misanor.startup.log.beginTraceSection
import com.misanor.startup.log.endTraceSection
import com.misanor.startup.sort.InitializerExecuteOpt
import com.misanor.startup.sort.InitializerSortStore
import com.misanor.startup.sort.TopologySort
import com.misanor.startup.utils.InitializerCollectorHookUtils
import com.misanor.startup.utils.InitializerCollectorUtils
import com.misanor.startup.utils.ProcessUtils
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode

/**
 * A copy-on-write list gives each forEach here a snapshot, so iteration in the lookup and await
 * methods is not disturbed when insertAndStart appends to it.
 */
class AppInitializer(
    private val context: Context,
    private val initializerList: CopyOnWriteArrayList<AndroidInitializer<*>> = CopyOnWriteArrayList(),
    private val config: Config = Config()
) {
    companion object {
        const val TAG = "AppInitializer"
    }

    /**
     * Built on first use and kept, so start and insertAndStart share one dispatcher and its
     * currentInitializersSortStore. NONE skips locking, which relies on both callers running only
     * on the main thread.
     */
    private val defaultDispatcher: InitializerDispatcherImpl by lazy(LazyThreadSafetyMode.NONE) {
        InitializerDispatcherImpl(context, config, initializerList, config.appInitializerListener)
    }

    /**
     * These settings live on the logger and executor objects rather than on this instance, so
     * building a second AppInitializer overwrites them. The executor is replaced only when Config
     * supplies one.
     */
    init {
        StartupLogger.logEnable = config.logEnable
        InitializerThreadExecutor.threadPriorityEnable = config.priorityEnable
        config.executor?.let {
            InitializerThreadExecutor.setRealExecutor(it)
        }
    }

    fun start(): AppInitializer {
        // Calling this off the main thread throws here, whereas insertAndStart only logs and
        // returns.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw StartupException("start method must be call in MainThread.")
        }
        beginTraceSection(TAG)
        InitializerTimeTracker.onAppInitializerStart()
        // Generated initializers are appended after those passed to the constructor, so both sets
        // are sorted together.
        if (config.includeAnnotationInitializers) {
            val generatedList = getAnnotationGeneratedInitializerList()
            if (generatedList.isNotEmpty()) {
                initializerList.addAll(generatedList as List<AndroidInitializer<*>>)
            }
        }
        // An empty list only logs; the trace section below is still closed and nothing is sorted
        // or dispatched.
        if (initializerList.isEmpty()) {
            StartupLogger.e(TAG, AppInitializerStartClosure1x2)
        }
        if (initializerList.isNotEmpty()) {
            val store = TopologySort.sort(initializerList)
            // The listener receives the sorted order before InitializerExecuteOpt.optimize is
            // given the store.
            config.appInitializerListener?.onSortCompleted(store.result)
            InitializerExecuteOpt.optimize(store)
            dispatchInitializer(store)
        }
        endTraceSection()
        return this
    }

    private fun dispatchInitializer(sortStore: InitializerSortStore) {
        // prepare runs before the store is recorded and before any dispatch. The recorded store is
        // what insertAndStart later compares against.
        defaultDispatcher.prepare()
        defaultDispatcher.currentInitializersSortStore = sortStore
        // Items go out in sorted order, and each dispatch call receives the full store alongside
        // the item.
        sortStore.result.forEach {
            defaultDispatcher.dispatch(it, sortStore)
        }
    }

    private fun getAnnotationGeneratedInitializerList(): List<IInitializer<*, *>> {
        val currentList: MutableList<IInitializer<*, *>> = mutableListOf()
        val initializerMap = getSourceGeneratedInitializersMap()
        if (initializerMap.isNotEmpty()) {
            val processName = ProcessUtils.getProcessName(context)
            // A blank process name is treated like the main process, so the "Main" list is used.
            // Other processes look up the suffix name, and a missing key yields an empty result.
            if (ProcessUtils.isMainProcess(context, processName) || processName.isBlank()) {
                val initializerList = initializerMap["Main"]
                StartupLogger.d(TAG) { "MainProcess initializerList:$initializerList" }
                if (initializerList != null && initializerList.isNotEmpty()) {
                    currentList.addAll(initializerList)
                }
            } else {
                val suffixName = ProcessUtils.getProcessSuffixName(context)
                val initializerList = initializerMap[suffixName]
                StartupLogger.d(TAG) { "currentProcess:$suffixName-initializerList:$initializerList" }
                if (initializerList != null && initializerList.isNotEmpty()) {
                    currentList.addAll(initializerList)
                }
            }
        }
        return currentList
    }

    /**
     * Merges the maps of several collectors. For each key, lists from earlier collectors come
     * first and the current collector's list follows. For example, A {"Main":[x]} and B
     * {"Main":[y]} give "Main" -> [x, y]. Duplicates across collectors are kept.
     */
    private fun getGeneratedInitializersMap(generatedCollectors: List<IInitializerCollector>): Map<String, List<IInitializer<*, *>>> {
        if (generatedCollectors.isEmpty()) {
            throw StartupException("load generate initializer class null")
        }
        val initializerMap = HashMap<String, List<IInitializer<*, *>>>()
        generatedCollectors.forEach {
            val map = it.initializerMap
            if (map.isNotEmpty()) {
                for (key in map.keys) {
                    val list = mutableListOf<IInitializer<*, *>>()
                    // 将已有的initializers缓存起来
                    val existInitializers = initializerMap[key]
                    if (existInitializers != null && existInitializers.isNotEmpty()) {
                        list.addAll(existInitializers)
                    }
                    map[key]?.let { initializers ->
                        list.addAll(initializers)
                    }
                    initializerMap[key] = list
                }
            }
        }
        return initializerMap
    }

    private fun getSourceGeneratedInitializersMap(): Map<String, List<IInitializer<*, *>>> {
        // The hooked collector list is preferred. When it is null or empty the map comes from
        // InitializerCollectorUtils instead, so getGeneratedInitializersMap is only reached with a
        // non-empty list.
        val generatedCollectorList = InitializerCollectorHookUtils.getGeneratedCollectorImplList()
        if (generatedCollectorList.isNullOrEmpty()) {
            return InitializerCollectorUtils(context).initializerMap
        }
        return getGeneratedInitializersMap(generatedCollectorList!!)
    }

    /**
     * For each requested class, this waits in turn on every registered initializer whose runtime
     * class equals that class exactly, so subclasses do not match. A false return or an
     * InterruptedException goes to the listener instead of being thrown; with no listener, both
     * pass silently.
     */
    fun await(initializerListClassList: List<Class<AndroidInitializer<*>>>, timeout: Long = config.awaitTimeout) {
        if (initializerListClassList.isEmpty()) {
            return
        }
        initializerListClassList.forEach { clazz ->
            initializerList.forEach { initializer ->
                if (initializer.javaClass == clazz) {
                    try {
                        if (!initializer.await(timeout)) {
                            config.appInitializerListener?.onWaitTimeout(
                                StartupException("wait for ${initializer.name} completed timeout"),
                                initializerList.getRuntimeModelList()
                            )
                        }
                    } catch (e: InterruptedException) {
                        config.appInitializerListener?.onWaitTimeout(e, initializerList.getRuntimeModelList())
                    }
                }
            }
        }
    }

    /**
     * Waits and reports like await, but a string matches on name, simple class name or canonical
     * class name. One string can therefore match several initializers, and each of them is awaited
     * in turn.
     */
    fun awaitByName(initializerListNameList: List<String>, timeout: Long = config.awaitTimeout) {
        if (initializerListNameList.isEmpty()) {
            return
        }
        initializerListNameList.forEach { name ->
            initializerList.forEach { initializer ->
                if (initializer.name == name || initializer.javaClass.simpleName == name || initializer.javaClass.canonicalName == name) {
                    try {
                        if (!initializer.await(timeout)) {
                            config.appInitializerListener?.onWaitTimeout(
                                StartupException("wait for ${name} completed timeout"),
                                initializerList.getRuntimeModelList()
                            )
                        }
                    } catch (e: InterruptedException) {
                        config.appInitializerListener?.onWaitTimeout(e, initializerList.getRuntimeModelList())
                    }
                }
            }
        }
    }

    /**
     * Uses the same three-way name match as awaitByName; the return inside forEach exits the whole
     * function at the first hit.
     */
    fun checkExistByName(name: String): Boolean {
        initializerList.forEach { initializer ->
            if (initializer.name == name || initializer.javaClass.simpleName == name || initializer.javaClass.canonicalName == name) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the first match in list order, so when two initializers share a simple class name,
     * the one added earlier wins.
     */
    fun getExistInitializerByName(name: String): AndroidInitializer<*>? {
        initializerList.forEach { initializer ->
            if (initializer.name == name || initializer.javaClass.simpleName == name || initializer.javaClass.canonicalName == name) {
                return initializer
            }
        }
        return null
    }

    fun insertAndStart(newInitializerNames: List<String>, factory: (name: String) -> AndroidInitializer<*>) {
        // Names that already match by any of the three forms are logged and dropped before factory
        // runs. For example, ["A","B"] with A registered calls only factory("B").
        val filterNames = newInitializerNames.filter { name ->
            (!checkExistByName(name)).also {
                if (!it) {
                    StartupLogger.d(TAG, AppInitializerInsertAndStartNeedCreateInitializerNamesClosure1x1(name))
                }
            }
        }
        if (filterNames.isEmpty()) {
            StartupLogger.e(TAG) { "insertAndStart initializers is empty." }
            return
        }
        val filterInitializers = filterNames.map { factory.invoke(it) }
        insertAndStart(filterInitializers.toMutableList())
    }

    fun insertAndStart(newInitializers: MutableList<AndroidInitializer<*>>) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            StartupLogger.e(TAG) { "insertAndStart method must be call in MainThread." }
            return
        }
        if (newInitializers.isEmpty()) {
            StartupLogger.e(TAG) { "insertAndStart initializers is empty." }
            return
        }
        // Requires a prior start that stored a non-empty sort store; otherwise this only logs.
        val nowStore = defaultDispatcher.currentInitializersSortStore
        val nowInitializerMap = nowStore?.initializerMap
        if (nowInitializerMap == null || nowInitializerMap.isEmpty()) {
            StartupLogger.e(TAG) { "start method must be call before insertAndStart." }
            return
        }
        val existNames = mutableListOf<String>()
        // This second filter compares only each item's name against the stored map keys, not the
        // three-way match used by checkExistByName.
        newInitializers.forEach {
            if (nowInitializerMap[it.name] != null) {
                existNames.add(it.name)
            }
        }
        if (existNames.isNotEmpty()) {
            StartupLogger.d(TAG) { "insertAndStart initializers $existNames already exist. will remove them" }
            // removeAll changes the caller's own list.
            newInitializers.removeAll { existNames.contains(it.name) }
        }
        if (newInitializers.isEmpty()) {
            StartupLogger.e(TAG) { "after filter exist, insertAndStart initializers is empty." }
            return
        }
        // New items join the shared list before the full re-sort, so the sort covers old and new
        // together.
        initializerList.addAll(newInitializers)
        // Links to previously known dependencies are set up before any dispatch. A dependency in
        // state 3 notifies at once; any other dependency registers a completion listener.
        newInitializers.forEach { newInitializer ->
            handleDependenciesWithExistInitializers(defaultDispatcher, newInitializer, nowInitializerMap)
        }
        // Read before the store is replaced, this is the same map as nowInitializerMap, already
        // checked non-null above, which is why the !! below holds.
        val oldInitializerMap = defaultDispatcher.currentInitializersSortStore?.initializerMap
        val currentStore = TopologySort.sort(initializerList)
        defaultDispatcher.currentInitializersSortStore = currentStore
        // Only dispatch initializers that were not part of the previous sort store
        val targetList = mutableListOf<IInitializer<*, *>>()
        // The sort result holds every initializer, so filtering by the old map's keys dispatches
        // only the new names. For example, old {A,B} plus new C gives result [A,B,C] and
        // targetList [C].
        currentStore.result.forEach {
            if (!oldInitializerMap!!.containsKey(it.name)) {
                targetList.add(it)
            }
        }
        StartupLogger.d(TAG) { "insertAndStart initializers, size:${targetList.size}, initializer names:${targetList.map { it.name }}" }
        targetList.forEach {
            defaultDispatcher.dispatch(it, currentStore)
        }
    }

    /**
     * 处理原来已存在(前面执行过)的initializer其它的被依赖关系
     */
    private fun handleDependenciesWithExistInitializers(
        dispatcherImpl: InitializerDispatcherImpl,
        continueStartItem: AndroidInitializer<*>,
        existInitializersMap: Map<String, IInitializer<*, *>>
    ) {
        // 这个item的依赖项
        val oldDependencies = continueStartItem.dependenciesNames()
        // Only dependencies present in the pre-insert map are handled here; names belonging to
        // other newly inserted items are not in existInitializersMap and are skipped.
        if (oldDependencies != null) {
            for (name in oldDependencies) {
                val oldDependency = existInitializersMap[name]
                if (oldDependency != null) {
                    // state 3: already completed, notify directly instead of waiting
                    if (oldDependency.state == 3) {
                        dispatcherImpl.notifyChildrenDirectly(continueStartItem, oldDependency, null)
                    } else {
                        // The completion callback passes its argument on to
                        // notifyChildrenDirectly, while the already-completed branch above passes
                        // null.
                        oldDependency.registerCompletedListener {
                            dispatcherImpl.notifyChildrenDirectly(continueStartItem, oldDependency, it)
                        }
                    }
                }
            }
        }
    }
}
