/*
 * Drives one screen that either turns SMS verification on or off for the signed-in user, chosen by
 * viewModel.isSmsAuthEnabled when the screen is set up. initView picks titles, hints and which
 * input rows (phone entry, Google code) are visible. initEvent wires the inputs, the two send-code
 * views and the submit button to SmsAuthViewModel and observes its statusStore LiveData. A send
 * request starts a per-key CountdownUtils timer once the matching LiveData emits true, and a true
 * result from either flow updates the stored status, posts a refresh event and closes the screen.
 * selectedCountry is shared by the area-code picker, the send-SMS step and the enable submission.
 */
package com.cloud.account.security.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.api.dto.CountryTelephoneItem
import com.cloud.account.databinding.AccountSecurityActivitySmsAuthenticatorBinding
import com.cloud.account.security.viewmodel.SmsAuthViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.ext.click
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.twofa.api.model.verify.response.SMSResponse
import app.navigation2.NavigatorLocator
import sms.SmsType
import app.ui.ext.hide
import app.ui.ext.show

@Route(path = "/account2/sms/auth")
class SmsAuthenticatorActivity : BaseMidActivity<AccountSecurityActivitySmsAuthenticatorBinding>() {
    /**
     * Keys shared by the start and cancel calls on CountdownUtils; startEmailCountdown,
     * startSmsCountdown, handleAuthResult and onDestroy must use the same key for a cancel to
     * reach the running timer.
     */
    companion object {
        private const val KEY_COUNTDOWN_SMS_AUTH_SEND_EMAIL_CODE =
            "countdown_key_sms_auth_send_email_code"
        private const val KEY_COUNTDOWN_SMS_AUTH_SEND_SMS_CODE =
            "countdown_key_sms_auth_send_sms_code"
        /**
         * Posted on the security refresh event after SMS auth is enabled; an empty string is
         * posted after it is disabled.
         */
        private const val KEY_SMS_AUTH_ENABLED_FLAG = "enable_sms_auth"
    }

    /**
     * Default country for the area code until the country picker posts another item through
     * EventBus. Its mobileCode feeds the area field, submitSmsAuth and submitOpenVerify, all of
     * which read it with safe calls because the field is nullable.
     */
    private var selectedCountry: CountryTelephoneItem? = CountryTelephoneItem(
        code = "ID",
        nameCn = "印尼",
        nameEn = "Indonesia",
        mobileCode = "62"
    )

    override val viewModel: SmsAuthViewModel by viewModels()

    /**
     * 页面初始化
     */
    override fun initView() {
        // The flow is fixed here: toggleSmsAuth, submitSmsAuth and onSubmit re-read the same flag,
        // so every later step follows the branch chosen now. In the disable branch the hint is
        // shown inline and again in a dialog.
        if (viewModel.isSmsAuthEnabled) {
            // 关闭短信验证的流程
            binding.run {
                titleBar.setCustomTitle(R.string.R)
                disableAuthHint.text = buildDisableHint()
                disableAuthHint.show()
            }
            showFlashcallDialog()
        } else {
            // 开启短信验证的流程
            binding.titleBar.setCustomTitle(R.string.i0)
            binding.disableAuthHint.hide()
        }

        binding.tvEmailHint.text = String.format(
            getString(R.string.W), viewModel.userInfo?.email
        )

        // If the account already has a phone, the phone entry row is hidden; submitSmsAuth and
        // submitOpenVerify check that row's visibility, so with the row hidden they send a null
        // phone.
        if (!viewModel.userInfo?.phone.isNullOrEmpty()) {
            // 只需要发送验证码，不用填写手机号
            binding.phoneInitContainer.hide()
            // Only the TR site puts the stored phone into the hint; other sites show a fixed text.
            if (AppProfile.site == AppProfile.Site.TR) {
                binding.tvSmsHint.text = String.format(getString(R.string.M0), viewModel.userInfo?.phone)
            } else {
                binding.tvSmsHint.text = getString(R.string.X0)
            }
        } else {
            // 需要在该页面填写手机号，有国家码区号选择
            binding.phoneInitContainer.show()
            selectedCountry?.let {
                binding.inputPhoneNumber.setArea(true, areaCode = "+${it.mobileCode}")
            }
            binding.tvSmsHint.text = getString(R.string.g0)
        }

        // updateSubmitButton and both submit methods read this container's visibility, so a hidden
        // container means no Google code is required and null is sent.
        if (viewModel.isGoogleAuthEnabled) {
            binding.googleCodeContainer.show()
        } else {
            binding.googleCodeContainer.hide()
        }
    }


    /**
     * 事件绑定
     */
    override fun initEvent() {
        binding.titleBar.setLeftClick {
            finish()
        }

        binding.inputPhoneNumber.setAreaClickListener {
            NavigatorLocator.findNavigator(this)?.navigateToCountryCode(this)
        }

        // Every edit in any of the four inputs re-evaluates whether submit is enabled.
        binding.inputPhoneNumber.setListener { updateSubmitButton() }

        binding.inputEmailCode.setListener { updateSubmitButton() }

        binding.inputSmsCode.setListener { updateSubmitButton() }

        binding.inputGoogleCode.setListener { updateSubmitButton() }

        // 发送邮箱验证码
        binding.inputEmailCode.getCountdownView().click {
            // Requests an email code whose type follows the current flow; the countdown starts
            // only when emailEnabledLiveData emits true.
            toggleSmsAuth()
        }

        // 发送短信验证码
        binding.inputSmsCode.getCountdownView().click {
            // Requests the SMS code; its countdown starts only when smsEnabledLiveData emits true.
            submitSmsAuth()
        }

        binding.submitButton.clickWithTrigger {
            onSubmit()
        }

        viewModel.statusStore.emailEnabledLiveData.observe(this, ObserverWrapper {
            if (it == true) {
                startEmailCountdown()
            }
        })

        viewModel.statusStore.smsEnabledLiveData.observe(this, ObserverWrapper {
            if (it == true) {
                startSmsCountdown()
            }
        })

        viewModel.statusStore.smsResponseLiveData.observe(this, ObserverWrapper {
            // The store must post an SMSResponse here, since any other value makes this cast throw
            // ClassCastException.
            showSmsHint(it as SMSResponse)
        })

        viewModel.statusStore.antiPhishingEnabledLiveData.observe(this, ObserverWrapper {
            // The enable flow's result arrives on antiPhishingEnabledLiveData (enableAuth true)
            // and the disable flow's on phoneEnabledLiveData (enableAuth false).
            handleAuthResult(true, it as Boolean)
        })

        viewModel.statusStore.phoneEnabledLiveData.observe(this, ObserverWrapper {
            handleAuthResult(false, it as Boolean)
        })
        // The country picker opened from the area click reports its choice on this channel; a null
        // item is ignored and the previous country stays.
        EventBus.with<CountryTelephoneItem>("account_key_areacode_from_countryTel")
            .observeInLifecycle(this) {
                if (it != null) {
                    selectedCountry = it
                    binding.inputPhoneNumber.setArea(true, areaCode = "+${it.mobileCode}")
                }
            }
    }

    private fun showSmsHint(result: SMSResponse) {
        // Only accounts that already have a phone get response-specific hints; otherwise the hint
        // set in initView stays.
        if (viewModel.userInfo?.phone.isNullOrEmpty()) {
            return
        }

        // Only the Toko site reacts to the response; on other sites this method changes nothing.
        if (AppProfile.site == AppProfile.Site.Toko) {
            // 无论是短信验证码、flash call还是whatsapp验证码，都给提示
            if (result.isFlashCall()) {
                // A flash call shows the tip panel with the phone from the response, while
                // WhatsApp and plain SMS hide the panel and use the stored phone in the hint.
                binding.layoutFlashcall.root.visibility = View.VISIBLE
                binding.layoutFlashcall.tvFlashcallTip.text = String.format(
                    getString(R.string.U0),
                    result.phone
                )

                if (!viewModel.userInfo?.phone.isNullOrEmpty()) {
                    binding.tvSmsHint.text = String.format(
                        getString(R.string.P0),
                        result.phone ?: ""
                    )
                } else {
                    binding.tvSmsHint.text = getString(R.string.g0)
                }
            } else if (result.isWhatsapp()) {
                binding.layoutFlashcall.root.visibility = View.GONE
                binding.tvSmsHint.text = String.format(
                    getString(R.string.O0),
                    viewModel.userInfo?.phone
                )
            } else {
                binding.layoutFlashcall.root.visibility = View.GONE
                binding.tvSmsHint.text = String.format(
                    getString(R.string.N0),
                    viewModel.userInfo?.phone
                )
            }
        }
    }

    private fun toggleSmsAuth() {
        if (viewModel.isSmsAuthEnabled) {
            viewModel.sendEmailCode(SmsType.CLOSE_SMS_AUTH)
        } else {
            viewModel.sendEmailCode(SmsType.OPEN_SMS_AUTH)
        }
    }

    private fun submitSmsAuth() {
        // 注意：
        // 1.无论是关闭短信验证码还是创建短信验证码，都调用创建短信验证码的接口
        // 2.但是在不同的地方，需要传输的参数不一样。要分开处理
        if (viewModel.isSmsAuthEnabled) {
            // Disabling passes only the type, with no phone or area code.
            viewModel.sendSmsCode(this, SmsType.CLOSE_SMS_AUTH)
        } else {
            var phone: String? = null
            var areaCode: String? = null
            // Phone and area code are sent only when the user had to type them; otherwise both
            // stay null. An empty trimmed phone or missing area code stops here with a toast and
            // no request.
            if (binding.phoneInitContainer.visibility == View.VISIBLE) {
                phone = binding.inputPhoneNumber.getContent().trim()
                areaCode = selectedCountry?.mobileCode
                if (phone.isNullOrEmpty() || areaCode.isNullOrEmpty()) {
                    showToast(R.string.j0)
                    return
                }
            }
            viewModel.sendSmsCode(this, SmsType.OPEN_SMS_AUTH, phone, areaCode)
        }
    }

    fun onSubmit() {
        if (viewModel.isSmsAuthEnabled) {
            submitCloseVerify()
        } else {
            submitOpenVerify()
        }
    }

    private fun showFlashcallDialog() {
        val content = buildDisableHint()
        // The dialog receives the hint through toString, so the colour and bold spans from
        // buildDisableHint do not reach it; setCancelable(false) and the hidden cancel button
        // leave one visible button.
        val dlg = TipDialog(this, content.toString(), R.drawable.x)
        dlg.setHeader(getString(R.string.W0))
        dlg.setCancelable(false)
        dlg.hideCancelBtn(true)
        dlg.setBtnTexts(getString(R.string.V0), "")
        dlg.setDialogBtnClickListener(DismissListener(dlg))
        dlg.show()
    }

    /**
     * Formats the full hint and the duration fragment with the same forbiddenHours, then styles
     * the fragment's first occurrence. Example: full text "Disabled for 24 hours" and fragment "24
     * hours" give start 13 and end 21. If the fragment is not found, indexOf returns -1, setSpan
     * throws and the catch returns the plain text.
     */
    private fun buildDisableHint(): CharSequence {
        val allText = String.format(
            getString(R.string.k0),
            viewModel.forbiddenHours
        )
        return try {
            val specificText = String.format(
                getString(R.string.L),
                viewModel.forbiddenHours
            )

            val spannableString = SpannableString(allText)
            val startIndex = allText.indexOf(specificText)
            val endIndex = startIndex + specificText.length

            // 高亮并加粗其中的时长文字
            val color = ContextCompat.getColor(this, R.color.highlight)
            spannableString.setSpan(
                ForegroundColorSpan(color),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString
        } catch (e: Exception) {
            allText
        }
    }

    /**
     * 关闭验证参数提交
     */
    fun submitCloseVerify() {
        // Values are only trimmed here; updateSubmitButton enables submit only when they are
        // non-empty.
        val emailCode = binding.inputEmailCode.getContent().trim()
        val smsCode = binding.inputSmsCode.getContent().trim()

        val googleCode: String? = if (binding.googleCodeContainer.visibility == View.VISIBLE) {
            binding.inputGoogleCode.getContent().trim()
        } else {
            null
        }
        viewModel.disableSmsAuthentication(
            smsCode = smsCode, // 短信验证码输入框输入的验证码
            emailCode = emailCode, // 邮箱验证码输入框输入的验证码
            googleCode = googleCode
        )
    }

    /**
     * 开启验证参数提交
     */
    fun submitOpenVerify() {
        val emailCode = binding.inputEmailCode.getContent().trim()
        val smsCode = binding.inputSmsCode.getContent().trim()

        val gaCode: String? = if (binding.googleCodeContainer.visibility == View.VISIBLE) {
            binding.inputGoogleCode.getContent().trim()
        } else {
            null
        }

        // Phone is sent only when the entry row is visible, but areaCode is always taken from
        // selectedCountry, even when phone is null.
        var phone: String? = null
        if (binding.phoneInitContainer.visibility == View.VISIBLE) {
            phone = binding.inputPhoneNumber.getContent().trim()
        }
        viewModel.enableSmsAuthentication(
            smsCode = smsCode, // 短信验证码输入框输入的验证码
            emailCode = emailCode, // 邮箱验证码输入框输入的验证码
            googleCode = gaCode,
            phoneNo = phone,
            areaCode = selectedCountry?.mobileCode
        )
    }

    /**
     * @param enableAuth 流程是开启还是关闭
     * @param result 走流程的结果
     */
    fun handleAuthResult(enableAuth: Boolean, result: Boolean) {
        // Runs for both outcomes; on false only this reset happens and the screen stays open for
        // another try.
        binding.submitButton.isClickable = true
        if (result) {
            // 保存修改后的用户数据
            // 更新用户信息
            viewModel.updateSmsAuthStatus2(enableAuth)
            // Tells the security screen to refresh, passing the enabled flag, or an empty string
            // after disabling.
            EventBus.with<String>("account_key_refresh_userinfo_in_security")
                .post(value = if (enableAuth) KEY_SMS_AUTH_ENABLED_FLAG else "")
            // 取消倒计时
            CountdownUtils.instance.cancel(KEY_COUNTDOWN_SMS_AUTH_SEND_EMAIL_CODE)
            // Both timers are cancelled by their keys before the screen finishes.
            CountdownUtils.instance.cancel(KEY_COUNTDOWN_SMS_AUTH_SEND_SMS_CODE)
            finish()
        }
    }

    private fun startEmailCountdown() {
        val key = KEY_COUNTDOWN_SMS_AUTH_SEND_EMAIL_CODE
        val intervel = 60000L

        // While running, the callback disables the email send view and shows leftCount in the
        // resend text; when finished, it restores the send text and enables the view again.
        CountdownUtils.instance.start(key, 1000L, intervel) { leftCount, intervel, finish ->
            if (finish) {
                binding.inputEmailCode.getCountdownView().setText(com.cloud.lib.common.R.string.common_send_code)
                binding.inputEmailCode.getCountdownView().isEnabled = true
            } else {
                binding.inputEmailCode.getCountdownView().isEnabled = false
                binding.inputEmailCode.getCountdownView().text =
                    String.format(
                        getString(com.cloud.lib.common.R.string.common_resend_time),
                        leftCount
                    )
            }
        }
    }

    private fun startSmsCountdown() {
        val key = KEY_COUNTDOWN_SMS_AUTH_SEND_SMS_CODE
        val intervel = 60000L

        // Same as the email countdown but on the SMS input and under its own key, so the two
        // timers run independently.
        CountdownUtils.instance.start(key, 1000L, intervel) { leftCount, intervel, finish ->
            if (finish) {
                binding.inputSmsCode.getCountdownView().setText(com.cloud.lib.common.R.string.common_send_code)
                binding.inputSmsCode.getCountdownView().isEnabled = true
            } else {
                binding.inputSmsCode.getCountdownView().isEnabled = false
                binding.inputSmsCode.getCountdownView().text =
                    String.format(
                        getString(com.cloud.lib.common.R.string.common_resend_time),
                        leftCount
                    )
            }
        }
    }

    private fun updateSubmitButton() {
        // A row whose visibility is GONE counts as filled. Example: the account has a phone and no
        // Google auth, so only the email and SMS codes need text, and one blank code keeps submit
        // disabled.
        val phone =
            binding.phoneInitContainer.visibility == View.GONE || binding.inputPhoneNumber.getContent().trim().length > 0
        val email = binding.inputEmailCode.getContent().trim().length > 0
        val sms = binding.inputSmsCode.getContent().trim().length > 0
        val google =
            binding.googleCodeContainer.visibility == View.GONE || binding.inputGoogleCode.getContent().trim().length > 0

        binding.submitButton.isEnabled = phone && email && google && sms
    }

    /**
     * 销毁
     */
    override fun onDestroy() {
        // Stops both timers using the same keys they were started with, before the base class
        // tears down the screen.
        CountdownUtils.instance.cancel(KEY_COUNTDOWN_SMS_AUTH_SEND_EMAIL_CODE)
        CountdownUtils.instance.cancel(KEY_COUNTDOWN_SMS_AUTH_SEND_SMS_CODE)
        super.onDestroy()
    }
}
