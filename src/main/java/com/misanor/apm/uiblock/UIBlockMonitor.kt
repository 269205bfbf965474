/*
 * Holds the SDK configuration and fans out frame-rate, frozen-frame and filtered-page reports to
 * registered listeners, applying random sampling to frame-rate and frozen-frame reports. init must
 * run first: it validates and stores the config, rebuilds the interceptor chain, starts the
 * sampling scheduler and page lifecycle dispatcher, and registers any listener from the config.
 * The report methods read the lateinit config, so calling them before init throws. Only frame-rate
 * reports are dispatched on the calling thread; the others go through the configured executor.
 */
package com.misanor.apm.uiblock

import android.app.Application

import com.misanor.apm.uiblock.core.SampleTaskScheduler
import com.misanor.apm.uiblock.core.interceptor.BlacklistInterceptor
import com.misanor.apm.uiblock.core.interceptor.DialogFragmentInterceptor
import com.misanor.apm.uiblock.core.interceptor.FilterData
import com.misanor.apm.uiblock.core.interceptor.IInterceptor
import com.misanor.apm.uiblock.core.interceptor.InterfaceInterceptor
import com.misanor.apm.uiblock.core.interceptor.RealInterceptor
import com.misanor.apm.uiblock.core.interceptor.TransparentPageInterceptor
import com.misanor.apm.uiblock.fps.FPSData
import com.misanor.apm.uiblock.frozen.FrozenFrameData

import kotlin.random.Random

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * @Desc 监控
 */
object UIBlockMonitor {

    // 对外提供获取采集数据的接口
    val metricState = UIBlockMetricState()

    /**
     * A copy-on-write list lets listeners be added or removed while executor threads iterate it;
     * each dispatch walks a snapshot, so a change during a dispatch applies from the next event.
     */
    private val listeners = CopyOnWriteArrayList<Listener>()

    // 帧率与冻帧数据上报时的采样随机数
    private val sampleRandom: Random = Random.Default

    private fun dispatchFpsFilterPageEvent(filterData: FilterData) {
        listeners.forEach { listener ->
            listener.onReportFPSFilterPage(filterData)
        }
    }

    private fun dispatchFrozenFrameFilterPageEvent(filterData: FilterData) {
        listeners.forEach { listener ->
            listener.onReportFrozenFrameFilterPage(filterData)
        }
    }

    /**
     * 上报帧率事件
     */
    private fun dispatchReportFPSEvent(fpsData: FPSData) {
        listeners.forEach { listener ->
            listener.onReportFPS(fpsData)
        }
    }

    /**
     * 上报冻帧事件
     */
    private fun dispatchReportFrozenFrameEvent(frozenFrameData: FrozenFrameData) {
        listeners.forEach { listener ->
            listener.onReportFrozenFrame(frozenFrameData)
        }
    }

    /**
     * 是否打印调试日志，可在运行时动态修改
     */
    var logEnable: Boolean
        get() = config.debug
        set(enable) {
            // Keeps the stored config flag and the LogUtils flag in step; both getter and setter
            // throw if init has not yet set config.
            config.debug = enable
            LogUtils.debug = enable
        }

    lateinit var config: Config
        private set

    // 采样率必须不大于 1
    private fun checkConfig(config: Config) {
        // Only values above 1 are rejected, and the throw happens before config is stored, so a
        // failed init keeps any earlier config.
        if (config.fpsSampleRate > 1) {
            throw Exception("The value of fpsSampleRate should be less than or equal to 1")
        }
        if (config.frozenFrameSampleRate > 1) {
            throw Exception("The value of frozenFrameSampleRate should be less than or equal to 1")
        }
    }

    /**
     * 初始化 SDK
     */
    fun init(app: Application, config: Config) {
        checkConfig(config)
        this.config = config
        LogUtils.debug = config.debug
        SampleTaskScheduler.init(SampleTaskScheduler.Config(executor = config.executor))
        // The shared interceptor list is cleared and rebuilt on every init: the four built-ins in
        // fixed order, then the config's own interceptors, so a repeated init does not duplicate
        // them.
        val list = RealInterceptor.interceptors
        list.clear()
        list.add(BlacklistInterceptor())
        list.add(TransparentPageInterceptor())
        list.add(DialogFragmentInterceptor())
        list.add(InterfaceInterceptor())
        list.addAll(config.interceptors)
        // Started after config and interceptors are set, so page events see the new configuration.
        PageLifecycleDispatcher.init(app, config)
        val listener = config.listener
        // Registration appends without checking duplicates, so calling init twice with the same
        // listener delivers each event to it twice.
        if (listener != null) registerListener(listener)
    }

    /**
     * 注册监听器
     */
    fun registerListener(listener: Listener) {
        listeners.add(listener)
    }

    /**
     * 反注册监听器
     */
    fun unregisterListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * 是否打印调试日志
     * @param debug true 打印，false 不打印，默认：false
     *
     * 是否忽略容器 Activity 自身的数据
     * @param ignoreContainerActivitySelfData true 丟弃，false 上报，默认：false
     */
    data class Config constructor(
        var debug: Boolean = false,
        val executor: Executor = ThreadPoolExecutor(
            4, 4, 1000, TimeUnit.MILLISECONDS, LinkedBlockingQueue()
        ),
        val ignoreContainerActivitySelfData: Boolean = false,
        val fpsSampleRate: Float = 0.5f,
        val frozenFrameSampleRate: Float = 1f,
        val frozenIntervalTime: Long = 700,
        val listener: Listener? = null,
        val interceptors: List<IInterceptor> = listOf(),
        val blackList: List<String> = listOf(),
        val sizePercent: Int = 0
    )

    // 采样率为 1 时全部上报，否则按采样率随机上报
    internal fun reportFPS(fpsData: FPSData) {
        /**
         * A rate of exactly 1 skips the random draw and reports every sample.
         */
        if (config.fpsSampleRate == 1f) {
            dispatchReportFPSEvent(fpsData)
        } else {
            // nextInt(100) yields 0..99; with the default 0.5 the threshold is 50.0, so draws
            // 0..49 pass, about half of all samples.
            if (sampleRandom.nextInt(100) < (100 * config.fpsSampleRate)) {
                dispatchReportFPSEvent(fpsData)
            }
        }
    }

    internal fun reportFpsFilterPage(filterData: FilterData) {
        // Filtered-page events are never sampled and always go through the executor.
        config.executor.execute {
            dispatchFpsFilterPageEvent(filterData)
        }
    }


    internal fun reportFrozenFrameData(frozenFrameData: FrozenFrameData) {
        if (config.frozenFrameSampleRate == 1f) {
            config.executor.execute {
                dispatchReportFrozenFrameEvent(frozenFrameData)
            }
        } else {
            // Same sampling rule as frame rate, but a passing sample is handed to the executor
            // rather than dispatched on the caller's thread.
            if (sampleRandom.nextInt(100) < (100 * config.frozenFrameSampleRate)) {
                config.executor.execute {
                    dispatchReportFrozenFrameEvent(frozenFrameData)
                }
            }
        }
    }

    internal fun reportFrozenFrameFilterPage(filterData: FilterData) {
        config.executor.execute {
            dispatchFrozenFrameFilterPageEvent(filterData)
        }
    }

    /**
     * Frame-rate callbacks run on the reporting thread; frozen-frame and filtered-page callbacks
     * run on executor threads.
     */
    interface Listener {
        fun onReportFPS(fpsData: FPSData)
        fun onReportFrozenFrame(frozenFrameData: FrozenFrameData)
        fun onReportFPSFilterPage(filterData: FilterData)
        fun onReportFrozenFrameFilterPage(filterData: FilterData)
    }
}
