/*
 * Drives a password-reset screen for an activity and its view binding. The user enters an email,
 * and sendClick checks it and starts a captcha flow. The captcha listener then requests a
 * verification code from "v1/email", and the authToken in the reply is what the confirm button's
 * enabled state depends on. confirm checks the code and password, then posts the hashed password
 * with the email, code and token to "v1/user/reset-password". On success it either logs the user
 * out and goes home or finishes the activity. A shared countdown callback locks the send button
 * while the resend timer runs, and onDestroy detaches the watchers, the captcha helper and that
 * callback.
 */
package com.binance.login.viewmodel

import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.GeetestHelper
import com.binance.login.R
import com.binance.login.databinding.ActivityFindpasswordBinding
import com.cloud.lib.common.auth.UserManager
import com.x.library.base.BaseFragmentActivity
import com.x.library.dialog.BigIconPromptDialog
import com.x.library.dialog.XProgressDialog
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.CountdownUtils
import com.x.library.utils.Parse
import com.x.library.utils.Utils
import com.cloud.lib.common.utils.security.SecurityUtils

/**
 * Reset Password
 */
class FindPasswordViewModel(val view: BaseFragmentActivity, val mBinding: ActivityFindpasswordBinding) : BaseAppViewModel() {
    /**
     * Trimmed address taken by the last sendClick. Both the code request and the reset request
     * send this value, not the live field text, so editing the email field after sending has no
     * effect until send is pressed again.
     */
    private var email: String? = null
    /**
     * Filled from the "v1/email" reply. While it is empty the confirm button stays disabled. The
     * watcher only checks again on a text change, so the button updates on the next edit after the
     * token arrives.
     */
    var authToken: String? = null
    /**
     * Progress dialog for the reset request. It cannot be cancelled, so the user waits for one of
     * the three outcomes in confirm, each of which dismisses it.
     */
    private val mpd: XProgressDialog = XProgressDialog(view)
    private val geeTestUtils: GeetestHelper = GeetestHelper(view)

    /**
     * Registered with the CountdownUtils singleton in getVCode. The time arrives in milliseconds
     * and is shown in whole seconds, so 59000 shows as 59. A cancel restores the button just as a
     * normal end does.
     */
    val countdownCallback = object : CountdownUtils.CountdownCallback() {
        override fun onStart() {
            mBinding.tvSendVcode.isEnabled = false
        }

        override fun onCountdown(time: Long) {
            mBinding.tvSendVcode.text = String.format(view.getString(R.string.resend_d_s), time / 1000)
        }

        override fun onEnd() {
            mBinding.tvSendVcode.isEnabled = true
            mBinding.tvSendVcode.text = view.getText(R.string.send_code)
        }

        override fun onCancel() {
            onEnd()
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Confirm is enabled only when the email, password and code fields are all non-empty
            // and a token has been received. The same watcher is attached to all three fields, so
            // typing in any of them checks all four conditions again.
            mBinding.tvConfirm.isEnabled = mBinding.etEmail.text.isNotEmpty() && mBinding.etPassword.text.isNotEmpty() && mBinding.etVerifypassword.text.isNotEmpty() && !TextUtils.isEmpty(authToken)

        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Sets up the dialog, wires the clear button to the email field and registers the listeners.
     * It then styles the header hint and shows the tip dialog at once, so both appear as soon as
     * the view model is built.
     */
    init {
        mpd.setCancelable(false)
        mpd.setBackground(true)
        mpd.setDimBehind(true)
        mBinding.ivClean.setEditText(mBinding.etEmail)
        initEvent()
        handleTopHint()
        showTipDialog()
    }

    private fun initEvent() {
        mBinding.mtbTitle.setLeftOnClickListener {
            if (checkClick()) {
                view.finish()
            }
        }
        // Runs after the captcha succeeds. It adds the request type and the email captured by
        // sendClick to the captcha parameters, then asks for the code. sendClick must therefore
        // run first, or email is still null.
        geeTestUtils.setOnGeeTestListener(object : GeetestHelper.GeetestResultListener {
            override fun onGeeTestListener(geeTestPara: MutableMap<String, Any?>?) {
                geeTestPara!!["type"] = 5
                geeTestPara["email"] = email
                getVCode(geeTestPara)
            }
        })

        mBinding.etEmail.addTextChangedListener(textWatcher)
        mBinding.etPassword.addTextChangedListener(textWatcher)
        mBinding.etVerifypassword.addTextChangedListener(textWatcher)
        // One listener serves all three fields. It branches on the view id and turns the matching
        // label to the focused or unfocused color.
        val onFocusChangeListener: View.OnFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (v!!.id) {
                    R.id.et_email -> {
                        if (hasFocus) {
                            mBinding.tvEmailName.setTextColor(ContextCompat.getColor(view, R.color.login_change_password_name_text_color_true))
                        } else {
                            mBinding.tvEmailName.setTextColor(ContextCompat.getColor(view, R.color.login_change_password_name_text_color_false))
                        }
                    }
                    R.id.et_verifypassword -> {
                        if (hasFocus) {
                            mBinding.tvVCodeName.setTextColor(ContextCompat.getColor(view, R.color.login_change_password_name_text_color_true))
                        } else {
                            mBinding.tvVCodeName.setTextColor(ContextCompat.getColor(view, R.color.login_change_password_name_text_color_false))
                        }
                    }
                    R.id.et_password -> {
                        if (hasFocus) {
                            mBinding.tvPasswordName.setTextColor(ContextCompat.getColor(view, R.color.login_change_password_name_text_color_true))
                        } else {
                            mBinding.tvPasswordName.setTextColor(ContextCompat.getColor(view, R.color.login_change_password_name_text_color_false))
                        }
                    }
                }
            }
        }
        mBinding.etEmail.onFocusChangeListener = onFocusChangeListener
        mBinding.etVerifypassword.onFocusChangeListener = onFocusChangeListener
        mBinding.etPassword.onFocusChangeListener = onFocusChangeListener
    }

    /**
     * A positive height means the keyboard is showing, so the confirm block gets the smaller x35
     * bottom margin; zero or less restores x213. The params must be set again for the layout to
     * take the new margin.
     */
    fun onKeyboardHeight(height: Int) {
        val layoutParams = mBinding.layoutConfirm.layoutParams as LinearLayout.LayoutParams
        if (height > 0) {
            layoutParams.bottomMargin = this.view.resources.getDimensionPixelSize(R.dimen.x35)
        } else {
            layoutParams.bottomMargin = this.view.resources.getDimensionPixelSize(R.dimen.x213)
        }
        mBinding.layoutConfirm.layoutParams = layoutParams
    }

    /**
     * Undoes what init and getVCode registered, so no watcher, captcha result or countdown tick
     * reaches the binding after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.etEmail.removeTextChangedListener(textWatcher)
        mBinding.etPassword.removeTextChangedListener(textWatcher)
        mBinding.etVerifypassword.removeTextChangedListener(textWatcher)
        geeTestUtils.destroy()
        CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
    }

    /**
     * Swaps the eye icons and shows the password as plain text. invisibleClick below does the
     * reverse with the masking transformation.
     */
    fun visibleClick() {
        if (checkClick()) {
            mBinding.ivGone.visibility = View.GONE
            mBinding.ivVisible.visibility = View.VISIBLE
            //设置密码可以被查看
            mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            mBinding.etPassword.postInvalidate()
        }
    }

    fun invisibleClick() {
        if (checkClick()) {
            mBinding.ivGone.visibility = View.VISIBLE
            mBinding.ivVisible.visibility = View.GONE
            //设置密码不可以被查看
            mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            mBinding.etPassword.postInvalidate()
        }
    }

    /**
     * Reads and trims the email, stores it in the field, and stops with a toast if it is empty or
     * fails isMailNo. Only a valid address starts the captcha flow.
     */
    fun sendClick() {
        if (checkClick()) {
            email = mBinding.etEmail.text.toString().trim()
            if (TextUtils.isEmpty(email)) {
                Utils.getInstance().showToast(this.view, R.string.please_enter_email)
                return
            }
            if (!Utils.getInstance().isMailNo(email)) {
                Utils.getInstance().showToast(this.view, R.string.please_input_correct_email)
                return
            }
            geeTestUtils.startCaptchaFlow()
        }
    }

    /**
     * Checks only the code and the password format. The email is not checked again, because the
     * value sent is the one validated in sendClick.
     */
    fun confirm() {
        if (mBinding.etVerifypassword.text.isEmpty()) {
            Utils.getInstance().showToast(this.view, R.string.please_enter_code)
            return
        }
        val pass = mBinding.etPassword.text.toString()
        if (!Utils.getInstance().isPassword(pass)) {
            Utils.getInstance().showToast(this.view, R.string.common_at_least_8char)
            return
        }
        // Shows the dialog only when it is hidden, so pressing confirm again while a request is
        // pending does not stack dialogs.
        if (!mpd.isShowing) {
            mpd.show()
        }
        val map = HashMap<String, Any?>()
        map["email"] = email
        // The password is sent as its SHA-256 hash from SecurityUtils, never as the typed text.
        map["password"] = SecurityUtils.sha256(pass)
        map["verifyCode"] = mBinding.etVerifypassword.text.toString()
        map["authToken"] = authToken
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/user/reset-password", map) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                Utils.getInstance().showToast(this@FindPasswordViewModel.view, R.string.password__reset_successful)
                if (mpd.isShowing) {
                    mpd.dismiss()
                }
                // A logged-in user's session ends after the reset. All pending HTTP callbacks are
                // dropped before logout, and then the app goes to the home page. Without a login
                // the screen simply closes.
                if (UserManager.getInstance().isLogin()) {
                    HttpClient.getInstance().removeAllCallback()
                    UserManager.getInstance().logout()
                    view.goToHomePage()
                } else {
                    view.finish()
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                Utils.getInstance().showToast(this@FindPasswordViewModel.view, errorCode, errorMsg)
                if (mpd.isShowing) {
                    mpd.dismiss()
                }
            }

            override fun onError(errorCode: Int, resStr: Int) {
                Utils.getInstance().showToast(this@FindPasswordViewModel.view, errorCode, resStr)
                if (mpd.isShowing) {
                    mpd.dismiss()
                }
            }
        }.setCheckToken(true))
    }

    /**
     * 获取验证码
     */
    private fun getVCode(map: MutableMap<String, Any?>) {
        // The countdown callback is registered before the request is sent, so the send button
        // locks at once. Both failure handlers remove it again.
        CountdownUtils.getInstance().addCountdownCallback(countdownCallback)
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/email", map) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                // Only a JSON object reply is accepted. Any other type goes to this callback's
                // onError with 200 and data_error, which also removes the countdown callback.
                if (type === BaseHttpCallback.DataType.JsonObject) {
                    obj as MutableMap<String, Any>
                    // The token is read through Parse, and the result becomes authToken.
                    this@FindPasswordViewModel.authToken = Parse.getInstance().toString(obj["authToken"])
                    Utils.getInstance().showToast(this@FindPasswordViewModel.view, this@FindPasswordViewModel.view.getString(R.string.send_vcode_ok))
                } else {
                    onError(200, R.string.data_error)
                }
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
                Utils.getInstance().showToast(this@FindPasswordViewModel.view, errorCode, errorMsg)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
                Utils.getInstance().showToast(this@FindPasswordViewModel.view, errorCode, resStr)
            }
        }.setCheckToken(true))
    }

    /**
     * 处理头部的提示
     */
    private fun handleTopHint() {
        // Colors and bolds the 24-hour phrase inside the security message. The phrase must appear
        // in that message: indexOf gives its start, and the end is start plus its length. If it
        // sits at index 10 and is 8 characters long, the span covers 10 to 18.
        val content1 = view.getString(R.string.change_password_security)
        val content2 = view.getString(R.string.change_password_24hours)
        val stringBuilder = SpannableString(view.getString(R.string.change_password_security))
        val start = content1.indexOf(content2)
        val end = start + content2.length
        stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(view, R.color.login_change_password_tip_color2)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvTopHint.text = stringBuilder
    }

    /**
     * 提示dialog
     */
    private fun showTipDialog() {
        // Finds the same phrase range as handleTopHint but uses main_color. It then shows a prompt
        // dialog with the remind icon, the important title, the message content and an understand
        // button.
        val content1 = view.getString(R.string.change_password_security)
        val content2 = view.getString(R.string.change_password_24hours)
        val stringBuilder = SpannableString(view.getString(R.string.change_password_security))
        val start = content1.indexOf(content2)
        val end = start + content2.length
        stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(view, R.color.main_color)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        BigIconPromptDialog.Builder(view)
                .setIcon(R.mipmap.remind_img)
                .setTitle(view.getString(R.string.change_password_important))
                .setContent(stringBuilder.toString())
                .setSubmitBtnText(view.getString(R.string.change_password_understand))
                .show()
    }
}
