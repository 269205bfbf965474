/*
 * Counts the rendered frames of one page and reports them as frames-per-second samples. start
 * binds a host page and registers with FrameTracker, and each frame with positive totalTime is
 * queued. The first such frame launches a 1000 ms repeating task, keyed by the host page's
 * hashCode, which drains the queue and reports the count if the host page accepts it. stop
 * unregisters, cancels the task and resets the fields, so the same instance can be started again.
 */
package com.misanor.apm.uiblock.fps

import com.misanor.apm.uiblock.LogUtils
import com.misanor.apm.uiblock.UIBlockMonitor
import com.misanor.apm.uiblock.core.FrameData
import com.misanor.apm.uiblock.core.FrameTracker
import com.misanor.apm.uiblock.core.SampleTaskScheduler
import java.util.LinkedList

class FPSPageTracker : FrameTracker.FrameListener {

    companion object {
        const val TAG = "FPSPageTracker"
    }

    private var fpsHostPage: IFpsHostPage? = null
    private var pageStartTime: Long = 0L

    private var frameDataQueue = LinkedList<FrameData>()
    @Volatile
    private var pendingStopping: Boolean = true
    private val inSamplingFpsLock = Any()

    private var pageName: String = ""
    @Volatile
    private var firstFrameRendered: Boolean = true
    private var currentRefreshRate: Float = 60f


    private val sampleTimingTask = Runnable {
        try {
            if (pendingStopping) return@Runnable  // 停止的时候加上抽样动作，则不处理数据
            var count = 0
            synchronized(inSamplingFpsLock) {
                // Drains the whole queue, so each window counts only frames since the previous
                // run. For example, 58 queued frames of which 55 list this page give fps = 55.
                while (frameDataQueue.poll()?.also { frameData ->
                        if (frameData.pageList.contains(pageName)) {
                            count++
                        } else {
                            LogUtils.logD("$TAG, sample fps data, not match pageName:${frameData.pageList}-${pageName}")
                        }
                    } != null) {
                    // do nothing
                }
            }
            // A window with no matching frames produces no sample.
            if (count == 0) return@Runnable
            val currentTime = System.currentTimeMillis()
            val fpsData = FPSData(
                createTime = currentTime,
                page = pageName,
                fps = count,
                refreshRate = currentRefreshRate,
                startOffsetTime = currentTime - pageStartTime
            )
            if (pendingStopping) {
                LogUtils.logE("$TAG: run fps sample task pendingStopping")
            }
            // pendingStopping is checked again because stop() may run while the queue is being
            // drained, and in that case the sample is dropped.
            if (checkShouldCollect(fpsData) && !pendingStopping) {
                UIBlockMonitor.reportFPS(fpsData)
            }

        } catch (e: Exception) {
            LogUtils.logE("$TAG, run fps sample task error ${e.message}")
            LogUtils.printStack(e)
        }
    }


    private fun clearFrameQueueSafely() {
        synchronized(inSamplingFpsLock) {
            frameDataQueue.clear()
        }
    }


    private fun addFrameQueueSafely(frameData: FrameData) {
        synchronized(inSamplingFpsLock) {
            frameDataQueue.offer(frameData)
        }
    }

    private fun checkShouldCollect(fpsData: FPSData): Boolean {
        return fpsHostPage?.checkNeedCollect(fpsData) ?: false
    }

    private fun handlePageFirstFrame() {
        if (firstFrameRendered) {
            firstFrameRendered = false
            clearFrameQueueSafely()
            // 开启帧率抽样，1000ms 抽一次
            SampleTaskScheduler.start(
                fpsHostPage?.hashCode() ?: 0,
                1000,
                sampleTimingTask
            )
        }
    }

    override fun doFrame(frameData: FrameData) {
        // Only frames with positive totalTime are counted; the first of them also starts sampling.
        if (frameData.totalTime > 0) {
            // first frame render, handle it
            handlePageFirstFrame()
            addFrameQueueSafely(frameData)
        }
    }

    fun getHostPage(): IFpsHostPage?{
        return fpsHostPage
    }

    /**
     * Only empties the frame queue; unregistering and cancelling the sampling task are done by
     * stop().
     */
    fun release() {
        try {
            clearFrameQueueSafely()
        }catch (e: Exception) {
            LogUtils.logD("release error:${e.message}")
        }
    }


    fun start(hostPage: IFpsHostPage) {
        if (!hostPage.checkNeedTrace()) return
        // Must run before fpsHostPage is replaced, because the scheduled task is cancelled by the
        // previous host page's hashCode.
        stop()
        pageStartTime = System.currentTimeMillis()
        this.fpsHostPage = hostPage
        this.pageName = fpsHostPage?.getPageName().orEmpty()
        this.currentRefreshRate = fpsHostPage?.getScreenRefreshRate() ?: 60f
        this.firstFrameRendered = true
        clearFrameQueueSafely()
        pendingStopping = false

        // start counting
        FrameTracker.registerFrameListener(this)
    }

    fun stop() {
        if (pendingStopping) return
        if (fpsHostPage != null && !fpsHostPage!!.checkNeedTrace()) return
        // 取消监听
        FrameTracker.unregisterFrameListener(this)
        pendingStopping = true

        // 不在执行抽样任务
        SampleTaskScheduler.stop(fpsHostPage?.hashCode() ?: 0)
        firstFrameRendered = true
        this.fpsHostPage = null
        this.pageName = ""
        this.currentRefreshRate = 60f
        this.pageStartTime = 0L
    }

}
