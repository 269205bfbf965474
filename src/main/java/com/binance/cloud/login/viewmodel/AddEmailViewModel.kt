/*
 * View model for the add-email screen. Its init stores the verify token and registers an
 * AddEmailReceiver for the login-ok local broadcast, so a completed login closes this screen. It
 * also wires the back button and the email input, then sets the add button's initial state.
 * updateSubmitState runs on each input change and enables the add button only for non-empty text
 * that DisplayUtils accepts as an email. submitEmail validates the trimmed text again, finishes
 * the screen and routes to "/loginv2/confirm_email" with the email and token. onDestroy
 * unregisters the receiver registered in init.
 */
package com.binance.cloud.login.viewmodel

import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.cloud.login.R
import com.binance.cloud.login.databinding.ActivityAddEmailVBinding
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.cloud.lib.common.ext.showToast
import com.app.library.utils.DisplayUtils
import app.route.RouteNavigator

class AddEmailViewModel(activity: BaseAppActivity<*>, val mBinding: ActivityAddEmailVBinding, verifyToken: String?) : BaseAppViewModel(activity, mBinding) {
    val verifyToken: String?
    var receiver: AddEmailReceiver
    private fun initEvent() {

        // back
        mBinding.titleBar.setLeftClick { _: View ->
            if (checkClick()) {
                activity!!.finish()
            }
        }


        mBinding.inputEmail.setListener { _: String -> updateSubmitState() }
    }

    fun updateSubmitState() {
        val email = mBinding.inputEmail.getContent()
        val add = email.isNotEmpty() && DisplayUtils.getInstance().isEmail(email)
        mBinding.ivAddEmail.isEnabled = add
    }

    init {
        this.verifyToken = verifyToken
        receiver = AddEmailReceiver(activity)
        IntentFilter("com.x.action.user.login.ok").also {
            LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, it)
        }
        initEvent()
        updateSubmitState()
    }

    fun submitEmail(){
        if(checkClick()){
            // The input is trimmed before validation, so leading or trailing spaces do not fail
            // the check, and the same trimmed text is sent as the "email" extra.
            val strEmail = mBinding.inputEmail.getInputView().text.toString().trim()
            var emailMatches = DisplayUtils.getInstance().isEmail(strEmail)
            if(!emailMatches){
                showToast(activity!!,activity!!.getString(R.string.email_format_error))
                return
            }

            // The screen finishes before navigation starts, and the same activity is then passed
            // as the navigation context.
            activity?.finish()

            RouteNavigator.build("/loginv2/confirm_email")
                .withString("email", mBinding.inputEmail.getInputView().text.toString().trim())
                .withString("verifyToken", verifyToken)
                .navigation(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the receiver that init registered, using the same activity for the
        // manager lookup.
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiver)
    }
}
