/*
 * Sets up a group of Android performance monitors and the event pipeline they report through, all
 * from one entry point. The singleton's init runs only on its first call. It registers the event
 * manager and a reporter first, then starts the cold-start, LCP, page-view and UI-block monitors.
 * Each monitor gets the shared debug flag, and every one except the page-view monitor also gets
 * the shared executor from Config. The default UI-block listener turns FPS and frozen-frame
 * callbacks into short-keyed JSON records. FPS records are sent in batches and all other records
 * are sent one at a time.
 */
package com.misanor.apm.polaris

import android.app.Application
import android.content.Context

import com.misanor.apm.coldstart.AppStartMonitor
import com.misanor.apm.lcp.LcpMonitorExt
import com.misanor.apm.pv.PVMonitor
import com.misanor.apm.report.api.APMEventManager
import com.misanor.apm.report.api.IEventReporter
import com.misanor.apm.report.janus.JanusEventReporter
import com.misanor.apm.report.janus.JanusPolarisEventReporter
import com.misanor.apm.uiblock.UIBlockMonitor
import com.misanor.apm.uiblock.core.interceptor.FilterData
import com.misanor.apm.uiblock.core.interceptor.IInterceptor
import com.misanor.apm.uiblock.fps.FPSData
import com.misanor.apm.uiblock.frozen.FrozenFrameData

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

object PolarisSDKManager {

    /**
     * Set to true before any monitor starts, so every later call to init returns at once, even if
     * the first call threw partway through.
     */
    private var inited = false

    //  初始化FPS
    private fun initUIBlockMonitor(context: Application, config: Config) {
        // The caller's listener wins when one is given; otherwise a DefaultUIBlockListener is
        // bound to the application context.
        val listener =
            if (config.uiBlockConfig.listener != null) config.uiBlockConfig.listener else {
                DefaultUIBlockListener(context)
            }
        // Arguments are passed by position, so their order must match the parameter order of
        // UIBlockMonitor.Config.
        UIBlockMonitor.init(
            context,
            UIBlockMonitor.Config(
                config.debug,
                config.executor,
                config.uiBlockConfig.ignoreContainerActivitySelfData,
                config.uiBlockConfig.fpsSampleRate,
                config.uiBlockConfig.frozenFrameSampleRate,
                config.uiBlockConfig.frozenIntervalTime,
                listener,
                config.uiBlockConfig.interceptors,
                config.uiBlockConfig.blackList,
                config.uiBlockConfig.sizePercent
            )
        )
    }

    private fun initAppStartupMonitor(context: Application, config: Config) {
        AppStartMonitor.init(
            context, AppStartMonitor.Config(
                config.debug, config.executor,
                config.startConfig.launcherActivityClass,
                config.startConfig.notLauncherActivityClasses,
                PolarisSDKManagerInitAppStartupMonitorClosure()
            )
        )
    }

    private fun initEventReportManger(context: Application, config: Config) {
        APMEventManager.init(context)
        APMEventManager.setDebugEnable(config.debug)
        // Janus is started only when autoInitJanus is set, but the default Janus-based reporter
        // below is registered either way when no custom reporter is supplied.
        if (config.autoInitJanus) {
            JanusSDKManager.init(context, config.reportConfig.janusConfig)
        }
        if (config.reportConfig.eventReporter != null) {
            APMEventManager.registerEventReporter(config.reportConfig.eventReporter)
        } else {
            APMEventManager.registerEventReporter(
                JanusPolarisEventReporter(
                    context,
                    JanusEventReporter.Config(false)
                )
            )
        }
    }

    private fun initLcpMonitor(context: Application, config: Config) {
        LcpMonitorExt.init(
            context,
            LcpMonitorExt.Config(
                config.debug,
                config.executor,
                PolarisSDKManagerInitLcpMonitorClosure()
            )
        )
    }

    private fun initPVMonitor(context: Application, config: Config) {
        PVMonitor.init(
            context,
            PVMonitor.Config(config.debug, PolarisSDKManagerInitPVMonitorClosure())
        )
    }


    /**
     * The event manager and its reporter are set up before the monitors, so a reporter is already
     * registered when any monitor begins sending events.
     */
    fun init(context: Application, config: Config) {
        if (!inited) {
            inited = true
            LogUtils.debug = config.debug
            initEventReportManger(context, config)
            initAppStartupMonitor(context, config)
            initLcpMonitor(context, config)
            initPVMonitor(context, config)
            initUIBlockMonitor(context, config)
        }
    }

    /**
     * Open so callers can subclass it and change individual callbacks while keeping the JSON
     * format of the others.
     */
    open class DefaultUIBlockListener(val context: Context) : UIBlockMonitor.Listener {

        /**
         * Collects FPS records until batchCount is reached. It is a copy-on-write list so that
         * callbacks on different threads can add to it.
         */
        val fpsDataList = CopyOnWriteArrayList<JSONObject>()
        val batchCount = 30

        override fun onReportFPS(fpsData: FPSData) {
            // Scales fps to a 60 Hz basis. For example, 90 fps on a 120 Hz screen gives 90 × 60 /
            // 120 = 45, which is stored truncated under "sf".
            val score = fpsData.fps * 60f / fpsData.refreshRate.toInt()
            val data = JSONObject()
            data.put("d", fpsData.createTime)
            data.put("f", fpsData.fps)
            data.put("sf", score.toInt())
            data.put("r", fpsData.refreshRate)
            data.put("p", fpsData.page)
            data.put("sco", DevicePerfScoreUtils.getDeviceScore(context))
            data.put("t", "FPS")
            data.put("st", fpsData.startOffsetTime)
            // Takes the states that were active from one second before the record's createTime and
            // adds each one as an extra key holding that state's value.
            val metricState =
                UIBlockMonitor.metricState.getStartStates(fpsData.createTime - 1000)
            for (state in metricState) {
                data.put(state.state.key, state.state.value)
            }
            fpsDataList.add(data)
            LogUtils.logD("onReportFPS:$data")
            // Records are held until there are 30. The thirtieth call copies them all into one
            // array, empties the list and sends them as a single "FPS" batch.
            if (fpsDataList.size < batchCount) return
            val dataArray = JSONArray()
            fpsDataList.forEach {
                dataArray.put(it)
            }
            fpsDataList.clear()
            APMEventManager.onEventBatch("FPS", dataArray)
        }

        /**
         * Filtered pages are sent right away under the "FPS" event name, tagged "PAGE-FILTER",
         * with "bs" naming the monitor that dropped the page.
         */
        override fun onReportFPSFilterPage(filterData: FilterData) {
            val data = JSONObject()
            data.put("bs", "FPS")
            data.put("cs", filterData.filterReason)
            data.put("p", filterData.pageName)
            data.put("t", "PAGE-FILTER")
            LogUtils.logD("onReportFPSFilterPage:$data")
            APMEventManager.onEvent("FPS", data)
        }

        override fun onReportFrozenFrame(frozenFrameData: FrozenFrameData) {
            LogUtils.logD("onReportFrozenFrame:$frozenFrameData")
            val data = JSONObject()
            data.put("at", frozenFrameData.frozenTime)
            data.put("ct", frozenFrameData.stayTime)
            data.put("sco", DevicePerfScoreUtils.getDeviceScore(context))
            data.put("p", frozenFrameData.page)
            data.put("t", "FROZEN-FRAME")
            // Looks up the states that overlap the frozen span from startTime to startTime +
            // stayTime.
            val metricState = UIBlockMonitor.metricState.getIntervalStates(
                frozenFrameData.startTime,
                frozenFrameData.startTime + frozenFrameData.stayTime
            )
            for (state in metricState) {
                // Each state's value is its duration rather than its stored value. A state added
                // at 100 and removed at 350 is recorded as 250.
                data.put(state.state.key, state.timeRemoved - state.timeAdded)
            }
            APMEventManager.onEvent("FROZEN-FRAME", data)
        }

        /**
         * Same shape as the FPS filter record, but it is sent under "FROZEN-FRAME" with "bs" set
         * to "FrozenFrame".
         */
        override fun onReportFrozenFrameFilterPage(filterData: FilterData) {
            val data = JSONObject()
            data.put("bs", "FrozenFrame")
            data.put("cs", filterData.filterReason)
            data.put("p", filterData.pageName)
            data.put("t", "PAGE-FILTER")
            LogUtils.logD("onReportFrozenFrameFilterPage:$data")
            APMEventManager.onEvent("FROZEN-FRAME", data)
        }
    }

    /**
     * The default executor is a fixed pool of four threads with an unbounded queue. Because it is
     * a default argument, every Config built without an executor creates its own pool.
     */
    data class Config(
        //是否开启debug
        val debug: Boolean = false,
        //是否自动初始化Janus
        val autoInitJanus: Boolean = false,
        //各监控使用的线程池
        val executor: Executor =
            ThreadPoolExecutor(
                4, 4, 1000,
                TimeUnit.MILLISECONDS, LinkedBlockingQueue<Runnable>()
            ),
        //上报配置
        val reportConfig: ReportConfig = ReportConfig(),
        //冷启动配置
        val startConfig: ColdStartConfig = ColdStartConfig(),
        //UI-Block监控配置
        val uiBlockConfig: UIBlockConfig = UIBlockConfig()
    )

    data class ReportConfig(
        val janusConfig: JanusSDKManager.JanusConfig =
            JanusSDKManager.JanusConfig(),
        val eventReporter: IEventReporter? = null
    )

    /**
     * A null launcher class and an empty exclusion list are passed to AppStartMonitor unchanged.
     */
    data class ColdStartConfig(
        val launcherActivityClass: Class<*>? = null,
        val notLauncherActivityClasses: List<Class<*>> = emptyList()
    )

    /**
     * Both sample rates default to 1, and the 700 interval and the zero sizePercent are passed to
     * UIBlockMonitor as they are.
     */
    data class UIBlockConfig(
        val ignoreContainerActivitySelfData: Boolean = false,
        val fpsSampleRate: Float = 1f,
        val frozenFrameSampleRate: Float = 1f,
        val frozenIntervalTime: Long = 700,
        val interceptors: List<IInterceptor> = emptyList(),
        val blackList: List<String> = emptyList(),
        val sizePercent: Int = 0,
        val listener: UIBlockMonitor.Listener? = null
    )
}
