/*
 * Drives a withdrawal verification screen: it sends email and SMS verification codes with resend
 * countdowns, then submits either a crypto or a fiat withdrawal. The init block builds one
 * countdown callback per channel and fills the display LiveData from params. sendEmailCode and
 * sendSmsCode register their countdown with the CountdownUtils singleton before posting, and
 * unregister it when the request fails. The two withdraw methods toggle the loading UI around a
 * POST and set page to 1 when the response is a JSON object. onDestroy unregisters both
 * countdowns.
 */
package binance.app.wallet.module.newui.modle

import androidx.lifecycle.MutableLiveData
import binance.app.wallet.module.R
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.common.library.datas.VerifyRequestParams
import com.binance.common.library.http_callback.AppPostJSONObjectCallback
import com.x.library.httputils.HttpClient
import com.x.library.httputils.callback.base.BaseHttpCallback
import com.x.library.livebus.LiveBus
import com.x.library.utils.CountdownUtils
import com.x.library.utils.DigitUtils
import com.x.library.utils.Parse

class VerificationViewModel(
    private val sendCodeStr: String,
    private val resendStr: String,
    private val params: VerifyRequestParams
) : BaseSimpleViewModel() {

    /**
     * Fallback countdown length in milliseconds (60 000 ms, that is 60 seconds), used whenever
     * params gives no countDown or the type is not 2.
     */
    private val COUNTDOWN_TOTAL_TIME = 60 * 1000L

    /**
     * Starts at 0; a withdraw call sets it to 1 once the server answers with a JSON object.
     */
    val page = MutableLiveData(0)
    val sendEmailCodeEnable = MutableLiveData(true)
    /**
     * Holds sendCodeStr while idle and the formatted resendStr while the email countdown runs.
     */
    val emailSendCountdown = MutableLiveData(sendCodeStr)
    val sendSmsCodeEnable = MutableLiveData(true)
    val smsSendCountdown = MutableLiveData(sendCodeStr)
    val withdrawAmount = MutableLiveData("")
    val withdrawAddress = MutableLiveData("")
    /**
     * Stays null unless params.addressTag is non-empty.
     */
    val withdrawMemo = MutableLiveData<String?>()

    /**
     * Both callbacks are assigned in init, so sendEmailCode, sendSmsCode and onDestroy can use
     * them without an initialization check.
     */
    private lateinit var emailCountdownCallback: CountdownUtils.CountdownCallback
    private lateinit var smsCountdownCallback: CountdownUtils.CountdownCallback

    init {
        // Only type 2 takes the countdown length from params.countDown, and a null value there
        // still falls back to 60 000 ms.
        val emailCountdownTotalTime =
            if (params.type == 2) params.countDown
                ?: COUNTDOWN_TOTAL_TIME else COUNTDOWN_TOTAL_TIME
        emailCountdownCallback = object : CountdownUtils.CountdownCallback(
            emailCountdownTotalTime, 0, 1000
        ) {
            override fun onStart() {
                // Disables the email button as soon as the countdown starts, so a second request
                // cannot be sent during it.
                sendEmailCodeEnable.value = false
            }

            override fun onCountdown(time: Long) {
                // The remaining milliseconds become whole seconds by integer division, e.g. time
                // 45 500 gives 45, which is put into resendStr.
                emailSendCountdown.value = String.format(resendStr, (time / 1000))
            }

            override fun onEnd() {
                sendEmailCodeEnable.value = true
                emailSendCountdown.value = sendCodeStr
            }

            // A cancelled countdown does the same as a finished one, restoring the enabled flag
            // and the sendCodeStr label.
            override fun onCancel() {
                onEnd()
            }
        }

        val smsCountdownTotalTime =
            if (params.type == 2) params.countDown
                ?: COUNTDOWN_TOTAL_TIME else COUNTDOWN_TOTAL_TIME
        smsCountdownCallback = object : CountdownUtils.CountdownCallback(
            smsCountdownTotalTime, 0, 1000
        ) {
            override fun onStart() {
                sendSmsCodeEnable.value = false
            }

            override fun onCountdown(time: Long) {
                smsSendCountdown.value = String.format(resendStr, (time / 1000))
            }

            override fun onEnd() {
                sendSmsCodeEnable.value = true
                smsSendCountdown.value = sendCodeStr
            }

            override fun onCancel() {
                onEnd()
            }
        }

        // The amount string is parsed to a Double and then formatted with DigitUtils, with the
        // asset code appended after a space.
        val amount = Parse.getInstance().parseDouble(params.amount)
        withdrawAmount.value =
            DigitUtils.formatToIN(amount.toString(), 8, 2) + " " + params.asset
        // Type 0 shows the address and every other type shows the bank account number, matching
        // the fields that cryptoWithdraw and fiatWithdraw send.
        if (params.type == 0) {
            withdrawAddress.value = params.address
        } else {
            withdrawAddress.value = params.bankAccountNo
        }
        if (!params.addressTag.isNullOrEmpty()) withdrawMemo.value = params.addressTag
    }

    /**
     * Maps params.type to the request type code: 0 becomes 10, 1 becomes 11, and any other value
     * uses smsType.
     */
    fun sendEmailCode() {
        val type = if (params.type == 0) {
            10
        } else if (params.type == 1) {
            11
        } else {
            // The not-null assertion throws if smsType is null for a type other than 0 or 1.
            params.smsType!!
        }

        val paramMap = hashMapOf<String, Any>("type" to type)
        // Only code 10 carries the withdrawal details; each of those fields, and addressTag when
        // isOpenAddressTag is set, must be non-null or the assertion throws.
        if (type == 10) {
            paramMap["asset"] = params.asset!!
            paramMap["network"] = params.network!!
            paramMap["address"] = params.address!!
            if (params.isOpenAddressTag) {
                paramMap["addressTag"] = params.addressTag!!
            }
            paramMap["amount"] = params.amount!!
        }
        // The countdown is registered before the request goes out, so the button is disabled at
        // once; both failure callbacks unregister it again.
        CountdownUtils.getInstance().addCountdownCallback(emailCountdownCallback)
        HttpClient.getInstance()
            .addPostJSONObjectCallback(object : AppPostJSONObjectCallback(
                "v1/email",
                paramMap
            ) {
                override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                    showToast(R.string.send_vcode_ok)
                }

                override fun onServerError(errorCode: Int, message: String) {
                    CountdownUtils.getInstance().removeCountdownCallback(emailCountdownCallback)
                    showToast(message, errorCode)
                }

                override fun onError(errorCode: Int, tipsResId: Int) {
                    CountdownUtils.getInstance().removeCountdownCallback(emailCountdownCallback)
                    showToast(tipsResId, errorCode)
                }
            })
    }


    fun sendSmsCode() {
        val type =
            if (params.type == 0) {
                10
            } else if (params.type == 1) {
                11
            } else {
                // Unlike sendEmailCode, this branch passes smsType without an assertion, so a null
                // value goes into the map as is.
                params.smsType
            }
        // This local map shadows the params property for the rest of the method and sends only the
        // type code.
        val params = mapOf("type" to type)
        CountdownUtils.getInstance().addCountdownCallback(smsCountdownCallback)
        HttpClient.getInstance()
            .addPostJSONObjectCallback(object : AppPostJSONObjectCallback(
                "v1/sms",
                params
            ) {
                override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                    showToast(R.string.send_vcode_ok)
                }

                override fun onServerError(errorCode: Int, message: String) {
                    CountdownUtils.getInstance().removeCountdownCallback(smsCountdownCallback)
                    showToast(message, errorCode)
                }

                override fun onError(errorCode: Int, tipsResId: Int) {
                    CountdownUtils.getInstance().removeCountdownCallback(smsCountdownCallback)
                    showToast(tipsResId, errorCode)
                }
            })
    }

    /**
     * Validates the address and tag locally before any request; a failed check shows a toast and
     * returns without showing the loading UI.
     */
    fun cryptoWithdraw(
        emailCode: String,
        smsCode: String? = null,
        googleCode: String? = null
    ) {
        val paramMap = hashMapOf<String, Any>()
        paramMap["asset"] = params.asset!!
        // Sent as a parsed Double, whereas fiatWithdraw sends the original amount string.
        paramMap["amount"] = Parse.getInstance().parseDouble(params.amount)
        paramMap["emailCode"] = emailCode
        if (!smsCode.isNullOrEmpty()) paramMap["smsCode"] = smsCode
        if (!googleCode.isNullOrEmpty()) paramMap["googleCode"] = googleCode
        paramMap["network"] = params.network!!
        // Regex.matches needs the whole address to match addressRegex, not just a substring of it.
        if (Regex(params.addressRegex!!).matches(params.address!!)) {
            paramMap["address"] = params.address!!
        } else {
            showToast(R.string.address_error)
            return
        }
        // When tags are enabled for the network, an empty or null tag blocks the request.
        if (params.isOpenAddressTag) {
            val addrTag = params.addressTag
            if (addrTag.isNullOrEmpty()) {
                showToast(R.string.addressTag_empty)
                return
            } else {
                paramMap["addressTag"] = addrTag
            }
        }
        // Loading is shown only after validation passes, so the early returns above leave no
        // spinner running.
        showLoadingUI(true)
        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback(
            "v1/withdraws", paramMap
        ) {
            override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                showLoadingUI(false)
                // A null body or a non-object payload counts as a failure and goes through onError
                // with code 200 and the data_error message.
                if (data != null && dataType == BaseHttpCallback.DataType.JsonObject) {
                    page.value = 1
                } else {
                    onError(200, R.string.data_error)
                }
            }

            override fun onServerError(errorCode: Int, message: String) {
                // withdrawal is forbidden for 36 hours: notify listeners and close the page
                if (errorCode == 10801) {
                    // This branch does not hide the loading UI; it posts the server message to
                    // listeners of this key and closes the page.
                    LiveBus.get("lbkey_forbid_withdraw_in_36h").post(message)
                    finishPage()
                } else {
                    showLoadingUI(false)
                    showToast(message, errorCode)
                }
            }

            override fun onError(errorCode: Int, tipsResId: Int) {
                showLoadingUI(false)
                showToast(tipsResId, errorCode)
            }
        })
    }

    /**
     * Unlike cryptoWithdraw, this method does no local validation and shows the loading UI before
     * it builds the request map.
     */
    fun fiatWithdraw(
        emailCode: String,
        smsCode: String? = null,
        googleCode: String? = null
    ) {
        showLoadingUI(true)
        val paramMap = hashMapOf<String, Any>()
        paramMap["asset"] = params.asset!!
        paramMap["amount"] = params.amount!!
        paramMap["emailCode"] = emailCode
        if (!smsCode.isNullOrEmpty()) paramMap["smsCode"] = smsCode
        if (!googleCode.isNullOrEmpty()) paramMap["googleCode"] = googleCode
        // The bank account number takes the place of the address and network fields that the
        // crypto request sends.
        paramMap["bankAccountNo"] = params.bankAccountNo!!

        HttpClient.getInstance().addPostJSONObjectCallback(object : AppPostJSONObjectCallback(
            "v1/fiat/withdraws", paramMap
        ) {
            override fun onRequest(data: Any?, dataType: BaseHttpCallback.DataType) {
                showLoadingUI(false)
                if (data != null && dataType == BaseHttpCallback.DataType.JsonObject) {
                    page.value = 1
                } else {
                    onError(200, R.string.data_error)
                }
            }

            override fun onServerError(errorCode: Int, message: String) {
                showLoadingUI(false)
                showToast(message, errorCode)
            }

            override fun onError(errorCode: Int, tipsResId: Int) {
                showLoadingUI(false)
                showToast(tipsResId, errorCode)
            }
        })
    }

    /**
     * The countdown callbacks are held by the CountdownUtils singleton, so they are removed here
     * to stop updates to this ViewModel's LiveData after it is destroyed.
     */
    override fun onDestroy() {
        CountdownUtils.getInstance().removeCountdownCallback(emailCountdownCallback)
        CountdownUtils.getInstance().removeCountdownCallback(smsCountdownCallback)
        super.onDestroy()
    }
}
