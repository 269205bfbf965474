/*
 * Provides a survey link and opens the support page for an activity. openSupportCenter passes
 * processOn two alternatives: one asks the navigator found for the activity to call
 * navigateToFeedback with 1, and the other routes to the support path. Only the routing branch
 * runs callback, after navigation.
 */
package com.cloud.account

import androidx.fragment.app.FragmentActivity
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.sitediff.IPageNavigator
import app.navigation2.NavigatorLocator

object SurveyNavigator: IPageNavigator {
    /**
     * Built from the production domain without its trailing separator, so the path's leading slash
     * is not doubled.
     */
    @JvmField
    val SURVEY_URL = "${AppProfile.prodEnv.domainWithoutEndSep}/tr/survey/37d191149bd6491d8a46338ee975c6df"

    fun openSupportCenter(activity: FragmentActivity, callback: (()-> Unit)? = null) {
        processOn({
            NavigatorLocator.findNavigator(activity)?.navigateToFeedback(activity, 1)
        }, {
            Router.path("/account_other/support").navigation(activity) {
                callback?.invoke()
            }
        })
    }
}
