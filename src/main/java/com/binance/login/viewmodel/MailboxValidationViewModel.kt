/*
 * Drives the e-mail code page. The send-code button passes checkClick and starts the captcha flow.
 * The captcha result, with type 1 and the e-mail added, is posted to v1/email while a shared
 * countdown callback disables the button and shows the remaining seconds. Once the code view
 * reports a complete code, the activity finishes with RESULT_OK and an Intent carrying the code
 * and the constructor's email, password, inviteCode and isCheck. onDestroy releases the captcha
 * and unregisters the countdown callback.
 */
package com.binance.login.viewmodel

import android.app.Activity
import android.content.Intent
import com.binance.common.library.base.BaseAppViewModel
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.binance.common.library.utils.GeetestHelper
import com.binance.login.R
import com.binance.login.databinding.ActivityRegisterMailboxvalidationBinding
import com.x.library.base.BaseFragmentActivity
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.utils.CountdownUtils
import com.x.library.utils.Utils
import com.x.library.widget.v_code.VerifyCodeView

/**
 * The older e-mail code page's model (MMailboxValidationActivity), written from what the page and its binding call:
 * the send button asks the code for the e-mail after the captcha; a complete code goes back to the caller.
 */
class MailboxValidationViewModel(
    private val view: BaseFragmentActivity,
    private val mBinding: ActivityRegisterMailboxvalidationBinding,
    private val email: String?,
    private val password: String?,
    private val inviteCode: String?,
    private val isCheck: Boolean
) : BaseAppViewModel(view, mBinding) {
    private val captcha = GeetestHelper(view)

    /**
     * Kept as one object so the add in sendCode and the removes in the error branches and
     * onDestroy refer to the same callback.
     */
    private val countdownCallback = object : CountdownUtils.CountdownCallback() {
        override fun onStart() {
            mBinding.tvSendVcode.isEnabled = false
        }

        override fun onCountdown(time: Long) {
            // time is in milliseconds and is divided as an integer, so 59999 and 59000 both show
            // 59.
            mBinding.tvSendVcode.text = String.format(view.getString(R.string.resend_d_s), time / 1000)
        }

        override fun onEnd() {
            mBinding.tvSendVcode.isEnabled = true
            mBinding.tvSendVcode.text = view.getText(R.string.send_code)
        }

        // A cancelled countdown restores the button exactly as a finished one does.
        override fun onCancel() = onEnd()
    }

    init {
        mBinding.tvHint.text = email
        mBinding.tvSendVcode.text = view.getText(R.string.send_code)
        mBinding.verifyCodeView.setSupportPaste(true)
        mBinding.titleBar.setLeftOnClickListener { view.finish() }
        captcha.setOnGeeTestListener { result ->
            val para = HashMap<String, Any?>(result)
            para["type"] = 1
            para["email"] = email
            sendCode(para)
        }
        mBinding.verifyCodeView.setOnInputCompleteListener(object : VerifyCodeView.OnInputCompleteListener {
            override fun onInputComplete(vCode: String?) {
                // Finishing happens at once, so any countdown still running is removed by
                // onDestroy rather than here.
                val data = Intent().putExtra("vCode", vCode).putExtra("email", email).putExtra("password", password)
                    .putExtra("inviteCode", inviteCode).putExtra("isCheck", isCheck)
                view.setResult(Activity.RESULT_OK, data)
                view.finish()
            }

            override fun onInputIncomplete(vCode: String?) {}
        })
    }

    fun sendVCode() {
        // If checkClick returns false, nothing is sent and no captcha starts.
        if (checkClick()) captcha.startCaptchaFlow()
    }

    private fun sendCode(para: MutableMap<String, Any?>) {
        // Registered before the request is sent. Both failure branches unregister it, while
        // success leaves it registered.
        CountdownUtils.getInstance().addCountdownCallback(countdownCallback)
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback("v1/email", para) {
            override fun onRequest(obj: Any?, type: BaseHttpCallback.DataType) {
                Utils.getInstance().showToast(view, view.getString(R.string.send_vcode_ok))
            }

            override fun onServerError(errorCode: Int, errorMsg: String) {
                CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
                Utils.getInstance().showToast(view, errorCode, errorMsg)
            }

            override fun onError(errorCode: Int, resStr: Int) {
                CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
                Utils.getInstance().showToast(view, errorCode, resStr)
            }
        }.setCheckToken(true))
    }

    override fun onDestroy() {
        super.onDestroy()
        captcha.destroy()
        // The callback touches this page's binding, so it is removed from the shared countdown
        // when the page goes away.
        CountdownUtils.getInstance().removeCountdownCallback(countdownCallback)
    }
}
