/*
 * Polls the video call result once per value collected from a Long flow. Each tick fetches the
 * result and then increments the poll counter. Once the counter reaches the activity's timeout and
 * the status is still PROCESS, the tick shows the home button and binds its click.
 */
package com.binance.hybrid.videochat.videocall.view

import com.cloud.lib.common.ext.clickWithTrigger
import kotlinx.coroutines.flow.FlowCollector
import app.drawing.show

internal class VideoCallResultActivityShowResultUiClosure2x1(
    private val activity: VideoCallResultActivity
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // 超时后 展示返回首页按钮
        if (activity.apiCallCount >= activity.FETCH_VIDEOCALL_API_TIMEOUT && activity.currentStatus == VideoCallResultActivity.VideoCallResult.PROCESS) {
            activity.binding.includeProcess.btnHome.show()
            activity.binding.includeProcess.btnHome.clickWithTrigger {
                VideoCallResultActivityShowResultUiClosure2x1x1(activity).invoke(this)
            }
        }
        // The fetch runs before the increment, so the first tick polls while the counter is still
        // zero.
        activity.fetchVideocallResult()
        activity.apiCallCount++
    }
}
