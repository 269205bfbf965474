/*
 * Wires the login-error screen: the title bar's left button finishes the activity, and the sign-in
 * text opens "/loginv2/login" with FLAG_ACTIVITY_CLEAR_TOP. The host can show an error message or
 * open registration through the public methods. Each navigation action first passes checkClick().
 * Listeners are attached in init, so they are in place as soon as the view model is built.
 */
package com.binance.cloud.login.viewmodel

import android.content.Intent
import android.view.View
import com.binance.cloud.login.databinding.ActivityLoginErrorVBinding
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.navigation.RegisterNavigatorResolver
import app.route.RouteNavigator

class LoginErrorViewModel(activity: BaseAppActivity<*>, mBinding: ActivityLoginErrorVBinding) : BaseAppViewModel(activity, mBinding) {
    val errorBinding: ActivityLoginErrorVBinding = mBinding

    init {
        initEvent()
    }

    private fun initEvent() {
        errorBinding.titleBar.setLeftClick {
            if (checkClick()) {
                // The !! throws if the activity reference is already null.
                activity!!.finish()
            }
        }
        errorBinding.tvSignIn.setOnClickListener { v: View? ->
            if (checkClick()) {
                RouteNavigator
                        .build("/loginv2/login")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigation(activity)
            }
            // Click tracking runs on every tap, even when checkClick() rejects it.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    fun showErrorMessage(errorMsg: String?) {
        // Null or empty text leaves whatever message is already shown.
        if (errorMsg != null && errorMsg.isNotEmpty()) {
            errorBinding.tvErrorMsg.text = errorMsg
        }
    }

    fun openRegisterPage() {
        if (checkClick()) {
            // The local copy lets the null check carry into the lambda below.
            val activity = activity
            if (activity != null) {
                // If no navigator resolves, nothing happens; otherwise this activity finishes from
                // the callback.
                RegisterNavigatorResolver.resolve(activity)
                        ?.navigateToRegister(activity) { activity.finish() }
            }
        }
    }
}
