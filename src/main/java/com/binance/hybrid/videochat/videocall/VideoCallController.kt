package com.binance.hybrid.videochat.videocall

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.binance.hybrid.api.hybridApiService
import com.binance.hybrid.videochat.videocall.joinVideoCall as joinVideoCallInQueue
import com.binance.hybrid.videochat.videocall.view.VerifyPhoneNumFragment
import com.cloud.lib.common.http.CloudHttp
import kotlinx.coroutines.launch

class VideoCallController {

    companion object {
        var fromKYC = false

        /*     是否已经调起视频呼叫过了*/
        var hasStartVideoCall = false
    }

    /**
     * Resets both flags so every entry counts as a KYC-started call that has not yet been placed,
     * then runs the checks of VideoCallControllerJoinVideoCall.kt (line limit, desk token, queue,
     * tag) before the phone check.
     */
    fun joinVideoCall(activity: FragmentActivity) {
        fromKYC = true
        hasStartVideoCall = false
        activity.lifecycleScope.launch {
            joinVideoCallInQueue(activity)
        }
    }

    /** Marks the call as placed (an H5 case-closed call then counts) and opens the desk chat with the tag. */
    internal fun startVideoCall(activity: FragmentActivity, caseTag: String) {
        hasStartVideoCall = true
        gotoHaodesk(activity, caseTag)
    }

    /** Tells which step of the call's set-up failed ([step]) and the server's message. */
    internal fun showHKDialog(activity: FragmentActivity, message: String?, step: String) {
        AlertDialog.Builder(activity).setTitle(step).setMessage(message ?: "")
            .setPositiveButton(android.R.string.ok, null).show()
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
