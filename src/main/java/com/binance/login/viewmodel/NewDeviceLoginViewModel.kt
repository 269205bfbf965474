/*
 * Runs a new-device verification screen. Construction creates a non-cancelable loading dialog,
 * shows a hint with the masked email highlighted, and wires up the code input. Any text enables
 * submit, and the form submits by itself when the trimmed input is exactly six characters long.
 * Submitting shows the loading dialog and posts the verify token and code through
 * DeviceConfirmCallback. That callback dismisses the dialog and, on success, returns the tokens
 * and finishes the host.
 */
package com.binance.login.viewmodel

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.utils.AccountHelper
import com.binance.login.R
import com.binance.login.databinding.ActivityNewDeviceLoginBinding
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import ui.LoadingDialog

class NewDeviceLoginViewModel(activity: BaseFragmentActivity,
                              binding: ActivityNewDeviceLoginBinding,
                              email: String, verifyToken: String) : BaseAppViewModel() {
    val host: BaseFragmentActivity
    val pageBinding: ActivityNewDeviceLoginBinding
    var email: String
    var verifyToken: String
    /**
     * Assigned first in init, before setViewData and initEvent, so that submitVerifyCode and
     * DeviceConfirmCallback can always use it.
     */
    lateinit var loadingDialog: LoadingDialog

    private fun initEvent() {
        pageBinding.titleBar.setLeftClick { host.finish() }
        pageBinding.btnSubmit.setOnClickListener(onSubmitClicked)
        pageBinding.inputCode.setListener { text ->
            pageBinding.btnSubmit.isEnabled = text.length > 0
            // Example: typing " 123456" trims to six characters, so performClick submits "123456".
            // It fires again each time the trimmed text returns to exactly six characters.
            if (text.trim().length == 6) {
                pageBinding.btnSubmit.performClick()
            }
        }
    }

    /**
     * Declared above init, so this property is set before init calls initEvent and the listener is
     * not null.
     */
    private val onSubmitClicked = View.OnClickListener {
        submitVerifyCode(pageBinding.inputCode.getContent().trim())
    }

    private fun setViewData() {
        // An email that already contains '*' is taken as masked and shown as it is; any other
        // email is masked by AccountHelper.
        val displayMail = if (email.contains("*")) {
            email
        } else {
            AccountHelper.getInstance().maskEmail(email)
        } //显示邮箱名要脱敏
        if (!TextUtils.isEmpty(displayMail)) {
            val strHint = String.format(host.getString(R.string.new_device_verify_tip, displayMail))
            val styledHintText = SpannableString(strHint)
            // 获取要置成其他颜色的开始位置
            val mailStartIndex = styledHintText.toString().indexOf(displayMail)
            val color = ContextCompat.getColor(host.baseContext, R.color.highlight)
            // 设置指定位置文字的颜色
            styledHintText.setSpan(ForegroundColorSpan(color), mailStartIndex, mailStartIndex + displayMail.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            pageBinding.tvTip.text = styledHintText
        } else {
            // With an empty masked email, a placeholder string is used and no highlight is
            // applied.
            pageBinding.tvTip.text = String.format(host.getString(R.string
                    .new_device_verify_tip, host.getString(R.string.email_placeholder)))
        }
    }

    fun submitVerifyCode(verifyCode: String) {
        // The dialog is shown before the request and is dismissed only by DeviceConfirmCallback.
        loadingDialog.show()
        val param: MutableMap<String, Any> = HashMap()
        param["verifyToken"] = verifyToken
        param["verifyCode"] = verifyCode
        HttpClient.getInstance().addPostJSONObjectCallback(DeviceConfirmCallback(param, this))
    }

    /**
     * The order matters: dialog first, then the fields that setViewData (email, host) and
     * initEvent (pageBinding) read.
     */
    init {
        loadingDialog = LoadingDialog(activity)
        loadingDialog.setCancelable(false)
        this.host = activity
        this.pageBinding = binding
        this.email = email
        this.verifyToken = verifyToken
        setViewData()
        initEvent()
    }
}
