/*
 * Collects an email address and sends the user on to the email confirmation route. The view model
 * wires up the title bar's back button, a text watcher that enables the add button only while the
 * field has text, and a local broadcast receiver that closes the screen when a login-success
 * action arrives. The watcher is attached in onStart and removed in onStop, and the receiver is
 * registered at construction and unregistered in onDestroy, so each pair stays balanced across the
 * lifecycle.
 */
package com.binance.login.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.login.R
import com.binance.login.databinding.ActivityAddEmailBinding
import com.app.library.utils.DisplayUtils
import app.route.RouteNavigator

class AddEmailViewModel(activity: BaseAppActivity<*>, private val mBinding: ActivityAddEmailBinding, private val verifyToken: String?) : BaseAppViewModel(activity, mBinding) {
    private var emailWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Any text at all enables the button, including spaces only; trimming and the format
            // check happen later, in submitEmail.
            mBinding.tvAdd.isEnabled = !TextUtils.isEmpty(charSequence)
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

    // Closes the screen once the user has logged in elsewhere.
    private var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if ("com.x.action.user.login.ok" == intent?.action) {
                activity.finish()
            }
        }
    }

    init {
        val filter = IntentFilter("com.x.action.user.login.ok")
        // LocalBroadcastManager only delivers broadcasts sent inside this app process, so only an
        // in-app login signal closes the screen.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, filter)
        initEvent()
        setViewData()
    }

    private fun initEvent() {
        mBinding.titleBar.setLeftOnClickListener { v: View? ->
            if (checkClick()) {
                activity!!.finish()
            }
        }
    }

    private fun setViewData() {
        mBinding.img.setEditText(mBinding.etEmail)
    }

    /**
     * The input is trimmed and checked for email format. On failure a toast is shown and the
     * screen stays open. On success the screen closes and the confirm route opens with the trimmed
     * email and the constructor's verifyToken, which may be null.
     */
    fun submitEmail() {
        if (checkClick()) {
            val email = mBinding.etEmail.text.toString().trim()
            if (!DisplayUtils.getInstance().isEmailValid(email)) {
                DisplayUtils.getInstance().showToast(activity, R.string.invalid_email)
                return
            }
            // The screen is finished before the next route opens, so it is not left on the back
            // stack behind the confirmation screen.
            activity?.finish()
            RouteNavigator.build("/confirm/email")
                    .withString("email", mBinding.etEmail.text.toString().trim())
                    .withString("verifyToken", verifyToken)
                    .navigation(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(activity!!).unregisterReceiver(receiver)
    }

    override fun onStart() {
        super.onStart()
        mBinding.etEmail.addTextChangedListener(emailWatcher)
    }

    override fun onStop() {
        super.onStop()
        mBinding.etEmail.removeTextChangedListener(emailWatcher)
    }
}
