/*
 * Decides when to ask the user to rate the app and runs that prompt, using event counters kept in
 * LocalStore. The event hooks (app opened, earn subscribed, megadrop and reward hub clicks) raise
 * a counter, and when it reaches its threshold they reset it and call checkReview. checkReview
 * allows the custom dialog once per 120 days, timed from KEY_LAST_SHOW_TIME. In that dialog,
 * "good" starts the Play in-app review flow and the other choice opens a feedback dialog. The
 * kline hooks work as a pair: klinePageOpened writes a count that addedFavoriteInKlinePage reads.
 */
package com.cloud.lib.common.rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.R
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseActivity
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getActivityRoot
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.monitor.sensors.standard.tracker.AppRatingTracker
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.widget.web.BaseWebActivity
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * The private constructor means every caller goes through getInstance, which builds the object
 * with AppUtils.getContext().
 */
class RatingManager private constructor(context: Context) {

    companion object {
        private const val KEY_LAST_SHOW_TIME = "KEY_LAST_SHOW_TIME"
        private const val KEY_APP_OPENED_TIMES = "KEY_APP_OPENED_TIMES"
        private const val KEY_KLINE_PAGE_OPENED_TIMES = "KEY_KLINE_PAGE_OPENED_TIMES"
        private const val KEY_EARN_SUBSCRIBED_TIMES = "KEY_EARN_SUBSCRIBED_TIMES"
        private const val KEY_MEGADROP_CLICKED_TIMES = "KEY_MEGADROP_CLICKED_TIMES"
        private const val KEY_REWARD_HUB_CLICKED_TIMES = "KEY_REWARD_HUB_CLICKED_TIMES"

        /**
         * A threshold is the number of events that triggers a check. With 12, the 12th app open
         * since the last reset calls checkReview, and the counter goes back to 0.
         */
        private const val APP_OPENED_THRESHOLD = 12
        private const val EARN_SUBSCRIBED_THRESHOLD = 6
        private const val MEGADROP_CLICKED_THRESHOLD = 6
        private const val REWARD_HUB_CLICKED_THRESHOLD = 6

        @Volatile
        private var instance: RatingManager? = null

        @JvmStatic
        fun getInstance(): RatingManager {
            // Double-checked locking. The @Volatile field lets the unlocked first read see a fully
            // built instance, and the second check inside synchronized stops two threads from each
            // creating one.
            return instance ?: synchronized(this) {
                instance ?: RatingManager(AppUtils.getContext()).also {
                    instance = it
                }
            }
        }
    }

    private val manager: ReviewManager = ReviewManagerFactory.create(context)

    /**
     * Works asynchronously: it requests ReviewInfo and, once that succeeds, hands it to
     * launchReviewDialog. If the request fails, the listener does nothing, so no review UI appears
     * and completeAction never runs.
     */
    private fun callReview(
        activity: Activity,
        completeAction: (() -> Unit)? = null
    ) {
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                val reviewInfo = request.result
                launchReviewDialog(activity, reviewInfo, completeAction)
            }
        }
    }

    /**
     * A stored value of -1 means the dialog has never been shown, so the check passes.
     */
    private fun checkReview(activity: Activity) {
        val lastTime = LocalStore.getInstance()
                .getLong(KEY_LAST_SHOW_TIME, -1)
        val currentTime = System.currentTimeMillis()
        // The rating dialog is shown at most once every 120 days
        val oneHundredTwentyDays = 120 * 24 * 60 * 60 * 1000L
        // The window is 120*24*60*60 = 10,368,000 (this fits in Int), times 1000L = 10,368,000,000
        // ms. Example: shown 100 days ago, the difference is below the window, so the method
        // returns.
        if (lastTime != -1L && currentTime - lastTime < oneHundredTwentyDays) {
            return
        }
        showCustomRatingDialog(activity)
    }

    private fun launchReviewDialog(
        activity: Activity,
        reviewInfo: ReviewInfo,
        completeAction: (() -> Unit)? = null
    ) {
        val flow = manager.launchReviewFlow(activity, reviewInfo)
        // The listener does not check isSuccessful, so completeAction runs whether or not the flow
        // succeeded.
        flow.addOnCompleteListener {
            completeAction?.invoke()
        }
    }

    private fun showCustomRatingDialog(activity: Activity) {
        AppRatingTracker.trackRatingDialogExposure()
        // The timestamp is saved when the dialog appears, before any button is pressed. Any
        // choice, including "ask me next time", therefore starts a new 120-day wait.
        LocalStore.getInstance().put(KEY_LAST_SHOW_TIME, System.currentTimeMillis())
        // The TR site uses the dialog's own two vertical buttons. Other sites inflate
        // common_dialog_rating_options, wire its good/okay views and hide the standard buttons.
        if (AppProfile.isTRSite()) {
            val dialog = TipDialog(activity, null, R.drawable.nui_il_rate_us)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
            dialog.setBtnTexts(activity.getString(R.string.common_good), activity.getString(R.string.common_hmm_okey))
            dialog.setHeader(activity.getString(R.string.common_app_rating_title))
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {

                override fun onConfirmClick(v: View) {
                    dialog.dismiss()
                    AppRatingTracker.trackRatingGoodClick()
                    callReview(activity)
                }

                override fun onCancelClick(v: View) {
                    dialog.dismiss()
                    AppRatingTracker.trackRatingHmmokeyClick()
                    showFeedbackDialog(activity)
                }

            })
            // The third, text-style button only dismisses the dialog and tracks the click. No
            // counter or timestamp changes beyond the one already saved.
            dialog.getTextCancelBtn()?.visibility = View.VISIBLE
            dialog.getTextCancelBtn()?.text = activity.getString(R.string.common_ask_me_next_time)
            dialog.getTextCancelBtn()?.setOnClickListener { v ->
                dialog.dismiss()
                AppRatingTracker.trackRatingNextTimeClick()
                // Reports this click to Sensors analytics.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            dialog.show()
        } else {
            val dialog = TipDialog(activity, null, R.drawable.nui_il_rate_us, R.layout.common_dialog_rating_options)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setHeader(activity.getString(R.string.common_app_rating_title))
            dialog.getCustomView()?.findViewById<View>(R.id.okay)?.clickWithTrigger {
                dialog.dismiss()
                AppRatingTracker.trackRatingHmmokeyClick()
                // On non-TR sites the "okay" choice leads to the TOKO feedback dialog, not
                // showFeedbackDialog.
                showTOKOFeedbackDialog(activity)
            }
            dialog.getCustomView()?.findViewById<View>(R.id.good)?.clickWithTrigger {
                dialog.dismiss()
                AppRatingTracker.trackRatingGoodClick()
                callReview(activity)
            }
            dialog.getConfirmBtn()?.visibility = View.GONE
            dialog.getCancelBtn()?.visibility = View.GONE
            dialog.getTextCancelBtn()?.visibility = View.VISIBLE
            dialog.getTextCancelBtn()?.text = activity.getString(R.string.common_ask_me_next_time)
            dialog.getTextCancelBtn()?.setOnClickListener { v ->
                dialog.dismiss()
                AppRatingTracker.trackRatingNextTimeClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            dialog.show()
        }

    }

    internal fun showFeedbackDialog(activity: Activity) {
        val dialog = TipDialog(activity, activity.getString(R.string.common_app_feedback_content), R.drawable.nui_il_product_feedback)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        dialog.setBtnTexts(activity.getString(R.string.common_feedback_here), activity.getString(R.string.common_dismiss))
        dialog.setHeader(activity.getString(R.string.common_app_feedback_title))
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {

            override fun onConfirmClick(v: View) {
                dialog.dismiss()
                // The URL is the HTTP client's cloudDomain followed by the path from the
                // common_feedback_link string resource.
                val feedbackUrl = "${CloudHttp.getInstance().cloudDomain}${activity.getString(R.string.common_feedback_link)}"
                // A BaseActivity opens the page through its own startWebActivity. Any other
                // Activity uses the static BaseWebActivity launcher.
                if (activity is BaseActivity) {
                    activity.startWebActivity(feedbackUrl, null)
                } else {
                    BaseWebActivity.startWebActivity(activity, feedbackUrl, null)
                }
            }

            override fun onCancelClick(v: View) {
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    private fun showRatingDialogIfNeed(activity: Activity, key: String, threshold: Int) {
        // On the Toko site, a logged-out user's events return here before the counter is read, so
        // they are not counted at all.
        if (AppProfile.isTokoSite() && !UserManager.getInstance().isLogin()) return
        val openedTimes = LocalStore.getInstance().getInt(key, 0)
        val newTimes = openedTimes + 1
        val reachThreshold = newTimes >= threshold
        // Example with threshold 6: a stored 5 becomes 6, so 0 is stored and checkReview runs. A
        // stored 3 is saved as 4. The reset happens even when checkReview then suppresses the
        // dialog because of the 120-day window.
        LocalStore.getInstance().put(key, if (reachThreshold) 0 else newTimes)
        if (reachThreshold) checkReview(activity)
    }

    internal fun showTOKOFeedbackDialog(activity: Activity) {
        val dialog = TipDialog(activity, activity.getString(R.string.common_app_feedback_content), R.drawable.nui_il_rtm)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setButtonOrientation(ButtonOrientation.VERTICAL)
        dialog.setBtnTexts(activity.getString(R.string.common_feedback_here), activity.getString(R.string.common_dismiss))
        dialog.setHeader(activity.getString(R.string.common_app_feedback_title))
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {

            override fun onConfirmClick(v: View) {
                dialog.dismiss()
                // The feedback screen opens only if some receiver is registered with
                // LocalBroadcastManager for this action. If none is, the tap just closes the
                // dialog.
                val intent = Intent("com.x.action.open.haodesk")
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
            }

            override fun onCancelClick(v: View) {
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    fun appOpened(activity: Activity) {
        // Posting to the root view delays counting and any dialog until the posted message runs.
        // If getActivityRoot returns null, this open is not counted.
        val decorView = activity.getActivityRoot()
        decorView?.post {
            showRatingDialogIfNeed(activity, KEY_APP_OPENED_TIMES, APP_OPENED_THRESHOLD)
        }
    }

    fun klinePageOpened(activity: Activity) {
        // This counter is never reset in this class. It only grows, one step per kline page open.
        val newTimes = LocalStore.getInstance().getInt(KEY_KLINE_PAGE_OPENED_TIMES, 0) + 1
        LocalStore.getInstance().put(KEY_KLINE_PAGE_OPENED_TIMES, newTimes)
    }

    fun addedFavoriteInKlinePage(activity: Activity) {
        val openedTimes = LocalStore.getInstance().getInt(KEY_KLINE_PAGE_OPENED_TIMES, 0)
        // The check runs only while the count is exactly 1, meaning a favorite added before a
        // second kline page open. Once the count passes 1 this path never fires again. Unlike
        // showRatingDialogIfNeed, it has no site or login check.
        if(openedTimes == 1) {
            checkReview(activity)
        }
    }

    fun earnSubscribed(activity: Activity) {
        // With EARN_SUBSCRIBED_THRESHOLD at 6, every sixth counted subscription leads to
        // checkReview. The megadrop and reward hub hooks below work the same way.
        showRatingDialogIfNeed(activity, KEY_EARN_SUBSCRIBED_TIMES, EARN_SUBSCRIBED_THRESHOLD)
    }

    fun megadropClicked(activity: Activity) {
        showRatingDialogIfNeed(activity, KEY_MEGADROP_CLICKED_TIMES, MEGADROP_CLICKED_THRESHOLD)
    }

    fun rewardHubClicked(activity: Activity) {
        showRatingDialogIfNeed(activity, KEY_REWARD_HUB_CLICKED_TIMES, REWARD_HUB_CLICKED_THRESHOLD)
    }

}
