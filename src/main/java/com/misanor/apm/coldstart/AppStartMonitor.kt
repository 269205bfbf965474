/*
 * Measures app cold start by listening to activity lifecycle callbacks for the first qualifying
 * activity. onStart stamps the origin time once, and each lifecycle callback stores the
 * milliseconds elapsed since that origin for its stage, keeping only the first value. The first
 * window-focus gain on that activity ends the measurement: a StartupPerfData is built, passed to
 * every listener's onColdStartEnd, offered to the interceptors, and then sent to
 * onReportStartupData unless an interceptor vetoes it. init must run before activities are
 * created, and onStart should run before them so that the offsets have a real origin; afterwards
 * the callbacks are unregistered.
 */
package com.misanor.apm.coldstart

import com.misanor.perf.prewarm.util.UiThreadUtils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewTreeObserver
import java.util.concurrent.Executor

/**
 * [AppStartMonitor]负责冷启动相关的监控，
 * 以第一个Activity获得窗口焦点作为冷启动结束，总耗时也以此为准
 */
object AppStartMonitor : Application.ActivityLifecycleCallbacks {
    /**Key不能过长（10个字符）的限制，如果需要自己追加到Map里，
     * 可考虑使用[putAttribute]接口进行追加*/
    private const val KEY_LENGTH_LIMIT = 10

    /**
     * Set just before dispatch and never reset, so the report is produced at most once per
     * process, even if a focus event arrives again during dispatch.
     */
    private var coldStarted = false

    /**
     * Zero means unset. If onStart was never called, every offset below equals the absolute
     * current time rather than an elapsed time.
     */
    private var originColdStartUpTimeStamp: Long = 0

    /**
     * Filled by putAttribute and handed to StartupPerfData as the same map object, so values put
     * after the report are visible through it. A later put with the same key replaces the earlier
     * value, whatever its type.
     */
    private val extMap = mutableMapOf<String,Any>()

    /**进程创建到preActivityOnCreate耗时*/
    private var fromOriginToMainOnPreCreateCostTime: Long = 0

    /**进程创建到activityOnCreate耗时*/
    private var fromOriginToMainOnCreateCostTime: Long = 0

    /**进程创建到postActivityOnCreate耗时*/
    private var fromOriginToMainOnPostCreateCostTime: Long = 0

    /**进程创建到preActivityOnStart耗时*/
    private var fromOriginToMainOnPreStartCostTime: Long = 0

    /**进程创建到activityOnStart耗时*/
    private var fromOriginToMainOnStartCostTime: Long = 0

    /**进程创建到postActivityOnStart耗时*/
    private var fromOriginToMainOnPostStartCostTime: Long = 0

    /**进程创建到activityOnResume耗时*/
    private var fromOriginToMainOnResumeCostTime: Long = 0

    /**activityOnCreate耗时是否超过[MAX_LATENCY_BEFORE_UI_INIT]*/
    private var tooLateToInitUI: Boolean = false
    /**
     * Null until init. checkLauncherActivity then accepts every activity.
     */
    private var config: Config? = null
    private var app: Application? = null
    /**
     * registerListener inserts at index 0, while init appends the config listener at the end, so
     * listeners registered later are called first.
     */
    internal var listeners: MutableList<Listener> = arrayListOf()
    private var interceptors: MutableList<ReportInterceptor> = arrayListOf()

    /**[MAX_LATENCY_BEFORE_UI_INIT]: activityOnCreate耗时超过该值则不回调*/
    private const val MAX_LATENCY_BEFORE_UI_INIT = 1000 * 60L
    /**
     * Interceptors are consulted in the order they were added; the first one returning true stops
     * the report.
     */
    fun addReportInterceptor(reportInterceptor: ReportInterceptor) {
        interceptors.add(reportInterceptor)
    }

    /**
     * Returns null when the key was never put.
     */
    fun getAttribute(key: String) = extMap[key]

    /**
     * 获取冷启动起始时间戳
     */
    fun getColdStartTimeStamp(): Long {
        return originColdStartUpTimeStamp
    }

    /**
     * Only the first call with an unset origin takes effect, so repeated calls keep the earliest
     * timestamp.
     */
    internal fun onStart() {
        if (originColdStartUpTimeStamp <= 0) {
            originColdStartUpTimeStamp = System.currentTimeMillis()
        }
    }

    @Throws(Exception::class)
    private fun checkKeyAvailable(key: String): Boolean {

        if (key.isBlank()) {
            LogUtils.createAndThrowExceptionInDebug("This string is empty or blank")
            return false
        }
        if (key.length > KEY_LENGTH_LIMIT) {
            LogUtils.createAndThrowExceptionInDebug("This string is too long. Please reduce it to less than 5 characters")
            return false
        }
        return true
    }

    /**
     * 检查当前页面是否可作为第一个页面进行冷启动时间的计算，如果返回[false]则不纳入计算
     */
    private fun checkLauncherActivity(activity: Activity): Boolean {
        if (config?.notLauncherActivityClasses?.isNullOrEmpty() == false) {
            val currentClass = activity::class.java
            config?.notLauncherActivityClasses?.forEach {
                if (it == currentClass) {
                    LogUtils.logD(
                        "the first activity {$currentClass} is match notLauncherActivityClasses," +
                                " it will be ignore"
                    )
                    return false
                }
            }
        }

        if (config?.launcherActivityClass != null) {
            val currentClass = activity::class.java
            if (config?.launcherActivityClass != currentClass) {
                LogUtils.logD(
                    "the first activity {$currentClass} is not match " +
                            "launcherActivityClass {${config?.launcherActivityClass}}, it will be ignore"
                )
                return false
            }
        }

        return true
    }

    /**
     * Registers this object for lifecycle callbacks and applies the debug flag to LogUtils.
     * Without the call, none of the stage offsets are recorded.
     */
    fun init(app: Application, config: Config) {
        this.app = app
        this.config = config
        LogUtils.debug = config.debug
        app.registerActivityLifecycleCallbacks(this)
        config.listener?.let(listeners::add)
    }

    private fun dispatchListeners(startupPerfData: StartupPerfData) {
        // With no listeners, the interceptors are not consulted and nothing is reported.
        if (listeners.isEmpty()) {
            return
        }
        // Runs synchronously on the calling thread, the UI thread when triggered by focus, before
        // any interceptor can veto.
        listeners.forEach {
            it.onColdStartEnd(startupPerfData)
        }
        // A veto suppresses only onReportStartupData; onColdStartEnd has already been delivered.
        for (i in 0 until interceptors.size) {
            val reportInterceptor = interceptors[i]
            if (reportInterceptor.onInterceptReport(startupPerfData)) {
                return
            }
        }
        val snapshot = listeners.toList()
        val notify = {
            snapshot.forEach {
                it.onReportStartupData(startupPerfData)
            }
        }
        // With an executor, onReportStartupData runs on it over a copy of the listeners taken on
        // the calling thread.
        if (config?.executor != null) {
            config?.executor?.execute(notify)
        } else {
            notify()
        }
    }

    /**
     * Example: origin 1000, create offset 300, focus at 2500 gives totalCostTime 1500 and
     * activityCostTime 1200. Unregistering afterwards stops later activities from changing the
     * stored offsets.
     */
    private fun onAppColdStartUpEnd() {
        if (coldStarted) {
            return
        }
        val end = System.currentTimeMillis()
        val totalCostTime = end - originColdStartUpTimeStamp
        val activityCostTime = totalCostTime - fromOriginToMainOnCreateCostTime
        coldStarted = true

        val startupPerfData = StartupPerfData(
            originColdStartUpTimeStamp,
            fromOriginToMainOnPreCreateCostTime,
            fromOriginToMainOnCreateCostTime,
            fromOriginToMainOnPostCreateCostTime,
            fromOriginToMainOnPreStartCostTime,
            fromOriginToMainOnStartCostTime,
            fromOriginToMainOnPostStartCostTime,
            fromOriginToMainOnResumeCostTime,
            activityCostTime,
            totalCostTime,
            extMap
        )
        dispatchListeners(startupPerfData)

        app?.unregisterActivityLifecycleCallbacks(this)
    }

    /**
     * Despite its name, this records the resume offset, once, and is called from
     * onActivityResumed.
     */
    private fun onStop() {
        if (fromOriginToMainOnResumeCostTime <= 0L) {
            fromOriginToMainOnResumeCostTime =
                System.currentTimeMillis() - originColdStartUpTimeStamp
        }
    }

    /**
     * 是否已经完成冷启动
     */
    fun isColdStarted(): Boolean {
        // Becomes true only when a focus gain has ended the measurement. It stays false if
        // onCreate came later than MAX_LATENCY_BEFORE_UI_INIT.
        return coldStarted
    }

    @Throws(Exception::class)
    fun putAttribute(key: String, value: String) {
        // Keys that fail checkKeyAvailable are not stored.
        if (checkKeyAvailable(key)) {
            extMap.put(key, value)
        }
    }

    @Throws(Exception::class)
    fun putAttribute(key: String, timeStamp: Long) {
        if (checkKeyAvailable(key)) {
            extMap.put(key, timeStamp)
        }
    }

    @Throws(Exception::class)
    fun putAttribute(key: String, value: Boolean) {
        if (checkKeyAvailable(key)) {
            extMap.put(key, value)
        }
    }

    /**
     * Adding the same listener twice makes it receive each callback twice.
     */
    fun registerListener(listener: Listener) {
        listeners.add(0, listener)
    }

    fun unregisterListener(listener: Listener) {
        listeners.remove(listener)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The class check runs only while no pre-create offset exists, for example where the
        // platform does not call onActivityPreCreated. Once a qualifying activity recorded
        // pre-create, any activity created next passes.
        if (fromOriginToMainOnPreCreateCostTime <= 0L && !checkLauncherActivity(activity)) {
            return
        }

        // Only the first accepted activity's create offset counts.
        if (fromOriginToMainOnCreateCostTime > 0) {
            LogUtils.logD("fromOriginToMainOnCreateCostTime already set and return")
            return
        }

        fromOriginToMainOnCreateCostTime = System.currentTimeMillis() - originColdStartUpTimeStamp

        // Past 60000 ms no focus listener is attached, so onAppColdStartUpEnd is never reached
        // from here and nothing is reported.
        if (fromOriginToMainOnCreateCostTime > MAX_LATENCY_BEFORE_UI_INIT) {
            LogUtils.logD("tooLateToInitUI and return")
            tooLateToInitUI = true
            return
        }

        // Attaches the focus listener on the UI thread via UiThreadUtils with argument 100;
        // failures are only logged, and then no report is made.
        UiThreadUtils.runOnUiThread({
            try {
                activity.window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(object :
                    ViewTreeObserver.OnWindowFocusChangeListener {
                    override fun onWindowFocusChanged(hasFocus: Boolean) {
                        if (hasFocus) {
                            // Ending before removal is fine: the coldStarted guard ignores any
                            // repeat.
                            onAppColdStartUpEnd()
                            activity.window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(
                                this
                            )
                        }
                    }
                })
            } catch (e: Exception) {
                LogUtils.logE(e.message ?: "")
            }
        }, 100)
    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Like the other pre/post stages, this records only after a create offset exists, and only
        // the first time, with no class check.
        if (fromOriginToMainOnCreateCostTime > 0 && fromOriginToMainOnPostCreateCostTime <= 0) {
            fromOriginToMainOnPostCreateCostTime =
                System.currentTimeMillis() - originColdStartUpTimeStamp
        }
    }

    override fun onActivityPostStarted(activity: Activity) {
        if (fromOriginToMainOnCreateCostTime > 0 && fromOriginToMainOnPostStartCostTime <= 0) {
            fromOriginToMainOnPostStartCostTime =
                System.currentTimeMillis() - originColdStartUpTimeStamp
        }
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The only callback whose record depends on checkLauncherActivity directly.
        if (!checkLauncherActivity(activity)) {
            return
        }
        if (fromOriginToMainOnPreCreateCostTime > 0L) {
            LogUtils.logD("fromOriginToMainOnPreCreateCostTime already set and return")
            return
        }
        fromOriginToMainOnPreCreateCostTime = System.currentTimeMillis() - originColdStartUpTimeStamp
    }

    override fun onActivityPreStarted(activity: Activity) {
        if (fromOriginToMainOnCreateCostTime > 0 && fromOriginToMainOnPreStartCostTime <= 0) {
            fromOriginToMainOnPreStartCostTime =
                System.currentTimeMillis() - originColdStartUpTimeStamp
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The resume offset is recorded only after a create offset exists.
        if (fromOriginToMainOnCreateCostTime > 0) {
            onStop()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {
        // Unlike the other stages, this has no create-offset or class condition: the first start
        // of any activity sets it.
        if (fromOriginToMainOnStartCostTime <= 0L) {
            fromOriginToMainOnStartCostTime = System.currentTimeMillis() - originColdStartUpTimeStamp
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    /**
     * A null executor makes onReportStartupData run synchronously; a null launcherActivityClass
     * and an empty exclusion list accept any activity.
     */
    data class Config(
        val debug: Boolean,
        val executor: Executor?,
        /** 起始Activity的class，通过这个确定唯一的first页面，之后回去一些关键时间戳作为冷启动的起始和结束*/
        val launcherActivityClass: Class<out Any>? = null,
        /** 哪些Activity是不需要作为启动Activity的，默认为空 */
        val notLauncherActivityClasses: List<Class<out Any>> = emptyList(),
        val listener: Listener? = null
    )

    /**
     * 冷启动耗时等相关数据抽象
     * @param startupTimeStamp 进程创建的startTime
     * @param activityPreCreateTime 第一个Activity的onCreate()之前的毫秒数
     * @param activityCreateTime 第一个Activity的onCreate()被调用时的毫秒数
     * @param activityPostCreateTime 第一个Activity的onCreate()调用结束时的毫秒数
     * @param activityPreStartTime 第一个Activity的onStart()开始之前的毫秒数
     * @param activityStartTime 第一个Activity的onStart()被调用时的毫秒数
     * @param activityPostStartTime 第一个Activity的onStart()调用结束时的毫秒数
     * @param activityResumeTime 第一个Activity的onResume()被调用时的毫秒数
     * @param activityCostTime 第一个Activity的创建耗时
     * @param totalCostTime 从进程创建到第一个Activity渲染完成所花的时间总耗时
     * @param extMap 添加的self-defined属性，有些外部依赖会在first page中完成，比如网络请求等，无法直接作为冷启动的依赖，所以单独给出一个接口自己填入自己需要的数据
     */
    data class StartupPerfData(
        val startupTimeStamp: Long,
        val activityPreCreateTime: Long,
        val activityCreateTime: Long,
        val activityPostCreateTime: Long,
        val activityPreStartTime: Long,
        val activityStartTime: Long,
        val activityPostStartTime: Long,
        val activityResumeTime: Long,
        val activityCostTime: Long,
        val totalCostTime: Long,
        val extMap: Map<String, Any> = emptyMap()
    )

    /**
     * Both methods default to no-ops. onColdStartEnd runs on the dispatching thread, while
     * onReportStartupData may run on the configured executor.
     */
    interface Listener {
        fun onColdStartEnd(startupPerfData: StartupPerfData) {}
        fun onReportStartupData(startupPerfData: StartupPerfData) {}
    }

    /**
     * Returning true suppresses onReportStartupData for every listener and skips the remaining
     * interceptors.
     */
    interface ReportInterceptor {
        fun onInterceptReport(report: StartupPerfData): Boolean

    }
}
