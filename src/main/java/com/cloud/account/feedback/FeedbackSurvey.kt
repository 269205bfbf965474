/*
 * Shows a feedback prompt for one of eight app pages, picked by an index from 0 to 7, and sends
 * the user either to that page's web survey or to chat support. showSurveyDialog is the only
 * public entry point. It builds the dialog message from getPageTitle and wires the confirm button
 * to getSurveyUrl and openWebPage and the cancel button to openSupport. It then relabels a third
 * text button as a dismiss-only option. Each of the three handlers dismisses the dialog first,
 * then records a click event when the stored lite-home flag is true.
 */
package com.cloud.account.feedback

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.cloud.account.R
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrHomeTracker
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.uikit.dialog.TipDialog
import com.x.library.web.WebActivity
import app.chat.ActivityNavigator

object FeedbackSurvey {
    /**
     * Read once when the object is first used, so every survey URL below is fixed to the
     * production environment's domain for the rest of the process.
     */
    private val domain = AppProfile.prodEnv.domainWithoutEndSep

    /**
     * The URL order by page index must stay in step with the title order in getPageTitle, because
     * both are looked up with the same page number.
     */
    private val surveyUrlPage0 = "$domain/tr/survey/60d3dde6044746f29d6676d30cc807b5"
    private val surveyUrlPage1 = "$domain/tr/survey/37d191149bd6491d8a46338ee975c6df"
    private val surveyUrlPage2 = "$domain/tr/survey/1ceb855c7976424f83420364000b7bb5"
    private val surveyUrlPage3 = "$domain/tr/survey/3b855c758e1540ef802c375d1801157b"
    private val surveyUrlPage4 = "$domain/tr/survey/b0922fa36caf4e15ad0b3eb1d6e4afe9"
    private val surveyUrlPage5 = "$domain/tr/survey/463e9641fa594c1796a298f59d0b2b3b"
    private val surveyUrlPage6 = "$domain/tr/survey/b5fcb741b2494dc49a2952032e7c90fa"
    private val surveyUrlPage7 = "$domain/tr/survey/9a9ec0add0ec47a39d987232cb8ee89c"

    private fun getPageTitle(
        activity: FragmentActivity,
        page: Int
    ): String {
        // An index outside 0 to 7 gives an empty title, so the dialog message is formatted with
        // nothing in its placeholder.
        return when (page) {
            0 -> activity.getString(R.string.account_feedback_page_convert)
            1 -> activity.getString(R.string.account_feedback_page_support)
            2 -> activity.getString(R.string.account_feedback_page_trade)
            3 -> activity.getString(R.string.account_feedback_page_deposit)
            4 -> activity.getString(R.string.account_feedback_page_auto_invest)
            5 -> activity.getString(R.string.account_feedback_page_markets)
            6 -> activity.getString(R.string.account_feedback_page_home)
            7 -> activity.getString(R.string.account_feedback_page_earn)
            else -> ""
        }
    }

    private fun getSurveyUrl(page: Int): String {
        return when (page) {
            0 -> surveyUrlPage0
            1 -> surveyUrlPage1
            2 -> surveyUrlPage2
            3 -> surveyUrlPage3
            4 -> surveyUrlPage4
            5 -> surveyUrlPage5
            6 -> surveyUrlPage6
            7 -> surveyUrlPage7
            else -> ""
        }
    }

    private fun openWebPage(activity: FragmentActivity, url: String) {
        WebActivity.startWebActivity(activity, url, "")
    }

    private fun openSupport(activity: FragmentActivity) {
        ActivityNavigator.openChatService(activity)
    }

    fun showSurveyDialog(
        activity: FragmentActivity,
        page: Int
    ) {
        // The page title fills the message template's placeholder; for example, page 3 inserts the
        // deposit title string.
        val dialog = TipDialog(
            activity,
            String.format(activity.getString(R.string.account_feedback_survey_message), getPageTitle(activity, page)),
            R.drawable.account_feedback_survey_icon
        )
        // The first text labels the confirm button, which opens the survey, and the second labels
        // the cancel button, which opens support, matching the two handlers below.
        dialog.setBtnTexts(activity.getString(R.string.account_feedback_survey_fill), activity.getString(R.string.account_feedback_survey_support))
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(view: View) {
                dialog.dismiss()
                // An unknown page yields an empty URL, so no web page opens, but the dialog is
                // still dismissed and the click may still be tracked.
                getSurveyUrl(page).run {
                    if (this.isNotEmpty()) {
                        openWebPage(activity, this)
                    }
                }
                // The flag is read at click time with false as the default, so a click is tracked
                // only when the last stored home mode is lite.
                if (LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)) {
                    TrHomeTracker.trackLiteGotoFormClick()
                }
            }

            override fun onCancelClick(view: View) {
                dialog.dismiss()
                openSupport(activity)
                if (LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)) {
                    TrHomeTracker.trackLiteGotoSupportClick()
                }
            }
        })
        // If the dialog has no text cancel button, this block is skipped and only the two main
        // buttons remain; otherwise the button becomes a "later" option that dismisses without
        // navigating.
        dialog.getTextCancelBtn()?.apply {
            visibility = View.VISIBLE
            text = activity.getString(R.string.account_feedback_survey_later)
            this.clickWithTrigger {
                dialog.dismiss()
                if (LocalStore.instance.getBoolean("store_cloud_last_home_mode_is_lite", false)) {
                    TrHomeTracker.trackLiteGotoCancelClick()
                }
            }
        }
        dialog.show()
    }
}
