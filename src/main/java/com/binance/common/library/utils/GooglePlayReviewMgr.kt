/*
 * Shows the Google Play in-app review prompt at most once, keeping a flag in LocalStore so that
 * later calls return early. One shared instance is created lazily with double-checked locking, and
 * it reads the ReviewManager and the stored flag once, at construction. callReview requests
 * ReviewInfo asynchronously. When that request succeeds, openReviewDialog tracks a rating event,
 * launches the review flow and runs the optional callback once the flow completes.
 */
package com.binance.common.library.utils

import android.app.Activity
import android.content.Context
import com.cloud.lib.common.monitor.sensors.SensorsMonitor
import com.cloud.lib.common.monitor.sensors.event.GoogleRatingEvent
import com.cloud.lib.common.utils.LocalStore
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task

class GooglePlayReviewMgr private constructor(context: Context) {
    private val KEY_HAS_SHOW_REVIEW_DIALOG = "KEY_HAS_SHOW_REVIEW_DIALOG"
    private var manager: ReviewManager? = null

    private var hasShowReviewDialog=false

    init {
        manager = ReviewManagerFactory.create(context)
        hasShowReviewDialog= LocalStore.getInstance().getBoolean(KEY_HAS_SHOW_REVIEW_DIALOG,false)

    }

    companion object {
        @Volatile
        private var instance: GooglePlayReviewMgr? = null

        @JvmStatic
        fun getInstance(context: Context) = instance ?: synchronized(this) {
            instance ?: GooglePlayReviewMgr(context).also { instance = it }
        }
    }



    fun callReview(activity: Activity, completeAction:(()->Unit)? =null) {
        if (hasShowReviewDialog)
        {
            return
        }
        // The flag is set and saved before the request is made, so a failed or unsuccessful
        // request still counts as shown and is never retried.
        hasShowReviewDialog=true
        LocalStore.getInstance().put(KEY_HAS_SHOW_REVIEW_DIALOG, hasShowReviewDialog)
        val requestTask = manager?.requestReviewFlow()
        requestTask?.addOnCompleteListener(object :OnCompleteListener<ReviewInfo> {
            override fun onComplete(task : Task<ReviewInfo>) {
                // On an unsuccessful task nothing happens, and completeAction is never invoked.
                if(task.isSuccessful) {
                    val reviewInfo = task.result
                    openReviewDialog(activity, reviewInfo!!, completeAction)
                }

            }

        })
    }

    private fun openReviewDialog(activity: Activity, reviewInfo : ReviewInfo, completeAction:(()->Unit)? = null) {
        var googleRatingEvent = GoogleRatingEvent()
        // The event is tracked with agree set to true before the flow launches, whatever the user
        // then does.
        googleRatingEvent.setAgree(true)
        SensorsMonitor.trackGoogleRatingEvent(googleRatingEvent)
        val flow = manager?.launchReviewFlow(activity, reviewInfo)
        flow?.addOnCompleteListener(object : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void?>) {
                // Runs on completion whether the flow succeeded or failed.
                completeAction?.invoke()
            }
        })
    }
}
