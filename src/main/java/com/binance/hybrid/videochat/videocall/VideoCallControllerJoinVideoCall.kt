/*
 * Runs the join-video-call flow: it shows a loading dialog, then fetches the maximum count and
 * queue flag, a token, the queue length and a tag, in that order. It stops early on an empty
 * token, an empty tag or a full queue, hiding the loading dialog first. Any failed request shows a
 * dialog but does not stop the flow, so the local defaults stay in place.
 */
package com.binance.hybrid.videochat.videocall

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.binance.hybrid.videochat.videocall.repo.VideoCallRepo
import com.binance.hybrid.videochat.videocall.view.VideoCallCrowedWaitingActivity
import com.cloud.lib.common.base.mvvm.BaseActivity

suspend fun VideoCallController.joinVideoCall(activity: FragmentActivity) {
    // Defaults used when the max-count request fails or returns nulls.
    var maxCount = 200
    var hasQueue = false
    var queue = 0
    var tokenString = ""
    if (activity is BaseActivity) {
        activity.showLoadingDialog(true)
    }
    VideoCallRepo.getVideoCallMaxCount().onSuccess { result ->
        hasQueue = result.isQueue ?: false
        maxCount = result.maxCount ?: 200
    }.onFailure { error ->
        // 处理请求失败的逻辑
        showHKDialog(activity, error, "The maximum video chat count is obtained")
    }

    VideoCallRepo.getHaodeskToken().onSuccess { result ->
        tokenString = result.tokenStr ?: ""
    }.onFailure { error ->
        // 处理请求失败的逻辑
        showHKDialog(activity, error, "obtain haodesk token")
    }
    // A failed token request or a null tokenStr leaves this empty, so the flow ends here.
    if (tokenString.isNullOrEmpty()) {
        if (activity is BaseActivity) {
            activity.hideLoadingDialog()
        }
        return
    }

    VideoCallRepo.getVideoCallQueue(hasQueue, tokenString).onSuccess { result ->
        queue = result.queue ?: 0
    }.onFailure { error ->
        // 处理请求失败的逻辑
        showHKDialog(activity, error, "Check the queue")
    }

    // A failed queue request leaves queue at 0, so the flow goes on; for example, queue 200
    // against maxCount 200 opens the waiting screen.
    if (queue >= maxCount) {
        // Too many callers in the queue: show the waiting screen instead
        activity.startActivity(
            Intent(
                activity,
                VideoCallCrowedWaitingActivity::class.java
            )
        )
        if (activity is BaseActivity) {
            activity.hideLoadingDialog()
        }
        return
    }

    var tag = ""
    VideoCallRepo.getVideoCallTag(tokenString).onSuccess { result ->
        tag = result.customerTagId ?: ""
    }.onFailure { error ->
        // 处理请求失败的逻辑
        showHKDialog(activity, error, "video chat verify button tag")
    }

    if (tag.isNullOrEmpty()) {
        if (activity is BaseActivity) {
            activity.hideLoadingDialog()
        }
        return
    }
    // Passes startVideoCall to startSMSVerify as a lambda, together with the tag fetched above.
    startSMSVerify(activity) {
        startVideoCall(activity, tag)
    }

    if (activity is BaseActivity) {
        activity.hideLoadingDialog()
    }
}
