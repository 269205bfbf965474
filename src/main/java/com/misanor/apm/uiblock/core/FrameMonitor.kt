/*
 * Measures frame render times per page and logs slow and frozen frame counts when a page closes.
 * Registered as activity lifecycle callbacks by init, it gives each started activity one
 * ActivityFrameMetricsTracker. The tracker attaches a FrameMetrics listener to the window, on a
 * single shared background HandlerThread. Every frame's total duration is rounded to whole
 * milliseconds and counted into a histogram for each page open at that moment: the activity
 * itself, plus every resumed fragment that has a view. Stopping a page removes its histogram,
 * classifies the buckets, logs the totals and stops its TimeTrace. Activity stop detaches the
 * listener, and destroy drops the tracker.
 */
package com.misanor.apm.uiblock.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.FrameMetrics
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.misanor.apm.uiblock.LogUtils
import com.misanor.apm.uiblock.TimeTrace
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * 单帧跟多个页面使用存在统计不准确的问题：假设 PageA 使用该单帧2次，PageB 使用该单帧1次，那3次都会统计到PageA，PageB，那就是存在3次的卡帧计数
 */
internal object FrameMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * Assigned in init, which also registers the callbacks that create trackers, so report always
     * runs after it is set.
     */
    private lateinit var config: Config

    /**
     * Started on the first onActivityStarted and then shared by every tracker's frame metrics
     * listener.
     */
    private val handlerThread = HandlerThread("FrameMonitor")
    private var handler: Handler? = null

    /**
     * Keys are WeakReference objects, and each tracker keeps its own key in a field, so entries
     * leave the map through removeActivityTracker on destroy.
     */
    private val activityMetricsTrackerMap = WeakHashMap<WeakReference<Activity>, ActivityFrameMetricsTracker>()


    /**
     * WeakReference does not override equals, so a new WeakReference(activity) would not match an
     * existing key; both lookups scan and compare referents instead.
     */
    private fun containActivityTracker(activity: Activity): Boolean {
        for (it in activityMetricsTrackerMap.keys) {
            if (it.get() == activity && activityMetricsTrackerMap[it] != null) {
                return true
            }
        }
        return false
    }

    private fun getTracker(activity: Activity): ActivityFrameMetricsTracker? {
        for (it in activityMetricsTrackerMap.keys) {
            if (it.get() == activity && activityMetricsTrackerMap[it] != null) {
                return activityMetricsTrackerMap[it]
            }
        }
        return null
    }


    /**
     * Removes every entry whose referent is this activity, using the iterator so the map is not
     * modified during the loop.
     */
    private fun removeActivityTracker(activity: Activity) {
        val it = activityMetricsTrackerMap.iterator()
        while (it.hasNext()) {
            if (it.next().key.get() == activity) {
                it.remove()
            }
        }
    }

    fun init(application: Application, config: Config = Config()) {
        this.config = config
        application.registerActivityLifecycleCallbacks(this)
        LogUtils.logD("FrameMonitor, init config:$config")
    }

    override fun onActivityDestroyed(activity: Activity) {
        removeActivityTracker(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // A tracker is created only once per activity; later starts reuse it.
        if (!containActivityTracker(activity)) {
            val weakReference = WeakReference(activity)
            // The thread is started once, on the first start of any activity, and its looper then
            // backs the one shared Handler.
            if (handler == null) {
                handlerThread.start();
                handler = Handler(handlerThread.looper);
            }
            val activityFrameMetricsTracker = ActivityFrameMetricsTracker(weakReference, handler!!)
            activityMetricsTrackerMap[weakReference] = activityFrameMetricsTracker
        }
        val activityFrameMetricsTracker = getTracker(activity)
        // Runs on every start, so an activity returning from background re-attaches its listener
        // and opens a fresh activity histogram.
        activityFrameMetricsTracker?.start()
    }

    override fun onActivityStopped(activity: Activity) {
        val activityFrameMetricsTracker = getTracker(activity)
        // Detaches the listener and reports the activity page, but keeps the tracker for the next
        // start.
        activityFrameMetricsTracker?.stop()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * slowFrameCountThreshold counts frame intervals at screenRefreshRate, and frozenFrameTime is
     * in milliseconds.
     */
    data class Config(
        val slowFrameCountThreshold: Int = SLOW_FRAME_COUNT,
        val frozenFrameTime: Long = FROZEN_FRAME_TIME,
        val screenRefreshRate: Float = SCREEN_REFRESH_RATE,
    )

    /**
     * 监控页面粒度的帧率，帧丢失等信息
     * 引用不能注入内部类，使用弱引用，否则不能回收导致Activity泄露
     */
    class ActivityFrameMetricsTracker(
        private val weakReferenceActivity: WeakReference<Activity>,
        private val handler: Handler
    ) : Window.OnFrameMetricsAvailableListener {

        /**
         * TimeTrace per page name, started in startTrace and removed and stopped in report.
         */
        private var screenTraceMap = ConcurrentHashMap<String, TimeTrace>()

        //统计丢帧相关
        private var currentPageFrameDataMap = ConcurrentHashMap<String, ConcurrentHashMap<Int, Int>>()

        /**
         * Keeps registerFragmentLifecycle from adding a second callback when the activity starts
         * again.
         */
        private var fragmentCallbackRegistered = false

        /**
         * Rounds nanoseconds to the nearest millisecond, and that millisecond value is the bucket
         * key: 16,600,000 ns plus 500,000, divided by 1,000,000, gives bucket 17, while 16,400,000
         * ns gives 16.
         */
        private fun addDurationItem(timeUnitMap: ConcurrentHashMap<Int, Int>?, duration: Long) {
            timeUnitMap?.let {
                // 根据帧绘制耗时映射落在桶的区间
                val bucketCount = ((duration + NANOS_ROUNDING_VALUE) / NANOS_PER_MS).toInt()
                // Negative durations are dropped without counting.
                if (duration >= 0) {
                    val numFramesCount = it[bucketCount]
                    val numFrames = (numFramesCount ?: 0) + 1
                    it[bucketCount] = numFrames
                }
            }
        }

        /**
         * Runs on the handler thread while the main thread adds and removes pages, which is why
         * the maps are concurrent.
         */
        private fun collectFrameData(frameMetrics: FrameMetrics?) {
            try {
                // A null FrameMetrics counts as a 0 ms frame, in bucket 0.
                val frameDuration = frameMetrics?.getMetric(FrameMetrics.TOTAL_DURATION) ?: 0L
                // The same frame is added to every open page's histogram.
                currentPageFrameDataMap.forEach { entry ->
                    val timeUnitMap = entry.value
                    addDurationItem(timeUnitMap, frameDuration)
                }
            } catch (e: Exception) {
                LogUtils.printStack(e)
            }
        }

        private fun getScreenTraceName(activity: Activity?): String {
            return "_st_${activity?.javaClass?.simpleName ?: ""}"
        }

        private fun getScreenTraceName(fragment: Fragment?): String {
            return "_st_${fragment?.javaClass?.simpleName ?: ""}"
        }

        /**
         * 监听fragment事件，也算是一个页面
         */
        private fun registerFragmentLifecycle() {
            val activity = weakReferenceActivity.get()
            // Only FragmentActivity hosts get fragment tracing, and only once per tracker.
            if (activity is FragmentActivity && !fragmentCallbackRegistered) {
                fragmentCallbackRegistered = true
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager != null) {
                    // The true flag makes the callback fire for nested child fragments as well;
                    // fragments without a view are ignored.
                    fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
                            super.onFragmentPaused(fm, f)
                            val frameDataMap = f.view
                            if (frameDataMap != null) {
                                val screenTraceName = getScreenTraceName(f)
                                stopTrace(screenTraceName)
                            }
                        }

                        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                            super.onFragmentResumed(fm, f)
                            val frameDataMap = f.view
                            if (frameDataMap != null) {
                                val screenTraceName = getScreenTraceName(f)
                                startTrace(screenTraceName)
                            }
                        }
                    }, true)
                }
            }
        }


        /**
         * Classifies one page's histogram of millisecond buckets and frame counts, logs slow,
         * frozen and total counts, and clears it.
         */
        private fun report(screenName: String, frameMap: ConcurrentHashMap<Int, Int>) {
            // With no recorded frames it returns before touching screenTraceMap.
            if (frameMap.size == 0) {
                return
            }
            var numFrozenFrames = 0
            var numSlowRenderedFrames = 0
            var numTotalFrames = 0
            // Milliseconds per frame, despite the name: 1000 / 60 is about 16.67 ms.
            val refreshRate = 1000 / config.screenRefreshRate
            frameMap.forEach { entry ->
                val numFrames = entry.value
                val frameTime = entry.key
                // With the defaults, a bucket counts as slow above 5 × 16.67 = 83.3 ms, so 84
                // counts and 83 does not. It counts as frozen above 700 ms, and an 800 ms bucket
                // counts as both.
                val frozenFrame = frameTime.toLong() > config.frozenFrameTime
                val slowFrame = frameTime > config.slowFrameCountThreshold * refreshRate
                if (frozenFrame || slowFrame) {
                    if (frozenFrame) {
                        numFrozenFrames += numFrames
                    }
                    if (slowFrame) {
                        numSlowRenderedFrames += numFrames
                    }
                }
                numTotalFrames += numFrames
                LogUtils.logD("FrameMonitor, frame details info, frameTime:$frameTime-numFrames:$numFrames-frozenFrame:${frameTime.toLong() > config.frozenFrameTime}-slowFrame:${(frameTime > config.slowFrameCountThreshold * refreshRate)}")
            }
            // Removing the trace means a later startTrace for the same name begins a new
            // TimeTrace.
            val traceMetric = screenTraceMap.remove(screenName)
            if (traceMetric != null) {
                traceMetric.stop()
            }
            traceMetric?.stop()
            LogUtils.logD("FrameMonitor, report frame data  $screenName-slow:${numSlowRenderedFrames}-froze:${numFrozenFrames}-total:${numTotalFrames}")
            frameMap.clear()
        }

        private fun startTrace(screenTraceName: String) {
            // Replaces any existing histogram for this name with an empty one, discarding its
            // counts.
            currentPageFrameDataMap[screenTraceName] = ConcurrentHashMap()
            val traceMetric = TimeTrace()
            screenTraceMap[screenTraceName] = traceMetric
            traceMetric.start()
        }

        private fun stopTrace(screenTraceName: String) {
            // Removes the histogram first, so collectFrameData stops feeding it, then reports it.
            val frameMap = currentPageFrameDataMap.remove(screenTraceName)
            if (frameMap != null) {
                report(screenTraceName, frameMap)
            }
        }

        /**
         * Called on the shared handler passed to addOnFrameMetricsAvailableListener in start.
         */
        override fun onFrameMetricsAvailable(
            window: Window?,
            frameMetrics: FrameMetrics?,
            dropCountSinceLastInvocation: Int
        ) {
            collectFrameData(frameMetrics)
        }


        /**
         * Order matters: the listener is attached before the activity page's histogram exists, so
         * frames arriving in between are counted only for already open fragment pages.
         */
        fun start() {
            try {
                val activity = weakReferenceActivity.get()
                activity?.window?.apply {
                    addOnFrameMetricsAvailableListener(
                        this@ActivityFrameMetricsTracker,
                        handler
                    )
                }
                registerFragmentLifecycle()
                startTrace(getScreenTraceName(activity))
            } catch (e: Exception) {
                LogUtils.printStack(e)
            }

        }

        fun stop() {
            try {
                val activity = weakReferenceActivity.get()
                activity?.window?.apply {
                    removeOnFrameMetricsAvailableListener(
                        this@ActivityFrameMetricsTracker
                    )
                }
                // Reports only the activity page; fragment pages are reported by their own pause
                // callbacks.
                stopTrace(getScreenTraceName(activity))
            } catch (e: Exception) {
                LogUtils.printStack(e)
            }
        }

    }

    private const val TAG = "FrameMonitor"

    // 加上半毫秒，换算成毫秒时四舍五入
    private const val NANOS_ROUNDING_VALUE = 1000000 / 2

    // 每毫秒的纳秒数
    private const val NANOS_PER_MS = 1000000
    private const val TOTAL_FRAME_METRICS_KEY = "_fr_tot"
    private const val SLOW_FRAME_METRICS_KEY = "_fr_slo"
    private const val FROZEN_FRAME_METRICS_KEY = "_fr_fzn"
    private const val SLOW_FRAME_COUNT = 5
    /**
     * Frozen frame threshold in milliseconds.
     */
    private const val FROZEN_FRAME_TIME = 700L
    private const val SCREEN_REFRESH_RATE = 60F


}
