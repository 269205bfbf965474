package com.binance.hybrid.videochat.videocall

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.binance.hybrid.api.hybridApiService
import com.binance.hybrid.videochat.videocall.repo.VideoCallRepository
import com.binance.hybrid.videochat.videocall.view.VerifyPhoneNumFragment
import com.binance.hybrid.videochat.videocall.view.VideoCallCrowedWaitingActivity
import com.cloud.lib.common.http.CloudHttp
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class VideoCallController {

    companion object {
        var fromKYC = false

        /*     是否已经调起视频呼叫过了*/
        var hasStartVideoCall = false
    }

    /**
     * Resets both flags so every entry counts as a KYC-started call that has not yet been placed.
     */
    fun joinVideoCall(activity: FragmentActivity) {
        fromKYC = true
        hasStartVideoCall = false
        activity.lifecycleScope.launch {
            // Ref holders let the callback objects write results back into this coroutine's
            // locals.
            // A failed line-limit call keeps the limit of 200, as the other version of joinVideoCall does
            val maxQueueCount = Ref.IntRef().apply { element = 200 }
            val isVip = Ref.BooleanRef()
            val haodeskToken = Ref.ObjectRef<String>()
            val currentWaitCount = Ref.IntRef()
            val videoCallTag = Ref.ObjectRef<String>()
            // Each request reports its result through a success callback and shows a toast on failure
            VideoCallRepository.getPersonMax(MaxQueueCountCallback(maxQueueCount, isVip), ShowToastOnError(activity))
            VideoCallRepository.getHaodeskToken(HaodeskTokenCallback(haodeskToken), ShowToastOnError2(activity))
            VideoCallRepository.getQueueInfo(CurrentWaitCountCallback(currentWaitCount), ShowToastOnError3(activity))
            // Too many callers in the queue (reaching the line's limit counts as full): show the waiting screen instead
            if (currentWaitCount.element >= maxQueueCount.element) {
                activity.startActivity(Intent(activity, VideoCallCrowedWaitingActivity::class.java))
                return@launch
            }
            VideoCallRepository.getVideoCallTag(VideoCallTagCallback(videoCallTag), ShowToastOnError4(activity))
            // The dialog is shown right after the four requests are issued; the tag is read from
            // the Ref only when verification completes, so it holds whatever value has arrived by
            // then.
            startSMSVerify(activity, GotoHaodeskAction(this@VideoCallController, activity, videoCallTag))
        }
    }

    /* 短信验证*/
    internal fun startSMSVerify(activity: FragmentActivity, callback: () -> Unit) {
        VerifyPhoneNumFragment.newInstance { callback() }.showDialog(activity.supportFragmentManager)
    }

    /**
     * An empty caseTag gives the bare chat URL; otherwise "?question=" plus the tag is appended
     * without encoding, e.g. "abc" gives "<cloudDomain>chat?question=abc".
     */
    fun gotoHaodesk(context: Context, caseTag: String = "") {
        val tag: String = if (caseTag.isEmpty()) "" else "?question=$caseTag"
        val url: String = CloudHttp.instance.cloudDomain + "chat" + tag
        // When no hybrid API service is available for this context, nothing opens.
        context.hybridApiService()?.let { service ->
            service.open(context, url, false, "", service.bardActivity_PROGRESS, true)
        }
    }
}
