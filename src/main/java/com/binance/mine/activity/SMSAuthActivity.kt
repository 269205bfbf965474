/*
 * Runs the SMS authentication settings screen: it reads the current user, decides which input rows
 * are shown, and collects the SMS, email and optional Google codes before handing them to
 * SMSAuthViewModel. The SMS and email buttons each start a keyed countdown in the shared
 * CountDownManager and then ask the view model to send a code. A separate observer on each key
 * redraws the same button. An area code picked elsewhere arrives through EventBus2 and is kept in
 * selectedCountry, which both the send path and the confirm path read.
 */
package com.binance.mine.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.mine.R
import com.binance.mine.bean.CountryTelItem
import com.binance.mine.databinding.ActivitySmsAuthBinding
import com.binance.mine.viewmodel.SMSAuthViewModel
import com.cloud.account.api.model.WithdrawForbiddenModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.uikit.dialog.TipDialog
import com.app.library.utils.CountDownManager
import click.onClick
import click.onDebounceClick
import eventbus.EventBus2
import visibility.inVisible
import com.velnenor.android.uikit.ext.visible

@Route(path = "/mine/sms/auth")
class SMSAuthActivity : BaseSimpleActivity<ActivitySmsAuthBinding, SMSAuthViewModel>() {
    /**
     * Stays null until an area-code event arrives; until then the send and confirm handlers fall
     * back to a fixed area code.
     */
    private var selectedCountry: CountryTelItem? = null

    // ---- ViewBinding ---
    private fun bindingOf(): ActivitySmsAuthBinding {
        // The non-null assertion throws if this is called before the base class has set binding.
        return binding!!
    }

    // ---- ViewModel ---
    private fun viewModelOf(): SMSAuthViewModel {
        // Throws in the same way if viewModel has not been set yet.
        return viewModel!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_auth
    }

    override fun getStatusBarColor(): Int {
        return getColorRes(R.color.status_bar)
    }

    override fun createViewModel(): SMSAuthViewModel {
        return SMSAuthViewModel()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setStatusBarColorWithPageBg()
    }

    override fun onViewReady() {}

    override fun initContent() {
        // bindUserInfo must run first because it sets the llPhoneInit and llGoogle visibility that
        // the click handlers and updateConfirmButton branch on.
        bindUserInfo()
        setupListeners()
        observeAreaCode()
    }

    private fun setupListeners() {
        // 返回
        binding!!.titleBar.setLeftClick {
            if (canGoBack()) {
                finish()
            }
        }

        // 输入监听
        binding!!.inputPhonenum.setListener { onInputChanged() }
        // Every field change re-runs the full confirm-button check, so typing in any one of the
        // four inputs can enable or disable confirm.
        binding!!.inputSmsCode.setListener { onInputChanged() }
        binding!!.inputEmailCode.setListener { onInputChanged() }
        binding!!.inputGoogleCode.setListener { onInputChanged() }

        // 使用 CountDownManager 统一管理验证码倒计时
        // SMS 验证码按钮（使用输入框内倒计时按钮）
        binding!!.inputSmsCode.getCountdownView().onClick { btn: TextView ->

            // The phone number is only sent when the phone input is visible (unbound phone scenario)
            var phone: String? = null
            var areaCode: String? = null
            // When the phone row is hidden, both values stay null, so sendSmsCode receives (null,
            // null).
            if (bindingOf().llPhoneInit.visibility == View.VISIBLE) {
                phone = bindingOf().inputPhonenum.getContent()
                if (phone.isEmpty()) {
                    showMessage(R.string.please_enter_phone)
                    // An empty phone returns before the button is disabled, so no countdown starts
                    // and no request is sent.
                    return@onClick
                }
                // The area code sent is the one in selectedCountry, or "90" when none was picked.
                areaCode = selectedCountry?.mobileCode ?: "90"
            }

            //触发倒计时（60秒）
            btn.isEnabled = false
            // Runs for 60500 ms with a 1000 ms tick, and the label shows whole seconds by integer
            // division: 60500 gives 60 and 59999 gives 59. Anything under 1000 ms gives 0, which
            // leaves the previous label in place until the finish event restores the get-code
            // text.
            CountDownManager.getInstance().start(CD_KEY_SMS, 60500L, 1000L, this) { event ->
                if (event.isFinish || event.isCancel) {
                    // 倒计时结束 → 恢复按钮状态
                    btn.text = getString(R.string.get_code)
                    btn.isEnabled = true
                } else {
                    // 倒计时中
                    btn.isEnabled = false
                    val seconds = event.millisUntilFinished / 1000
                    if (seconds >= 1) {
                        val label = String.format(getString(R.string.countdown_seconds_format), seconds)
                        btn.text = label
                    }
                }
            }

            viewModelOf().sendSmsCode(phone, areaCode)
        }

        // 监听 SMS 验证码倒计时（用于按钮 UI 更新）
        CountDownManager.getInstance().observe(CD_KEY_SMS, this) { event ->
            val btn: TextView = bindingOf().inputSmsCode.getCountdownView()
            // Applies the same rules as the start callback, but looks up the button from the
            // binding each time instead of using a captured reference; keep both blocks in step
            // when changing the label logic.
            if (event.isFinish || event.isCancel) {
                btn.text = getString(R.string.get_code)
                btn.isEnabled = true
            } else {
                btn.isEnabled = false
                val seconds = event.millisUntilFinished / 1000
                if (seconds >= 1) {
                    btn.text = String.format(getString(R.string.countdown_seconds_format), seconds)
                }
            }
        }

        // Email 验证码：点击后开始倒计时(60s)并请求验证码
        binding!!.inputEmailCode.getCountdownView().onClick { btn: TextView ->

            //触发倒计时（60秒）
            btn.isEnabled = false
            // Unlike the SMS button, this one has no input check, so every click starts the
            // countdown and calls sendEmailCode with no arguments.
            CountDownManager.getInstance().start(CD_KEY_EMAIL, 60500L, 1000L, this) { event ->
                if (event.isFinish || event.isCancel) {
                    // 倒计时结束 → 恢复按钮状态
                    btn.text = getString(R.string.get_code)
                    btn.isEnabled = true
                } else {
                    // 倒计时中
                    btn.isEnabled = false
                    val seconds2 = event.millisUntilFinished / 1000
                    if (seconds2 >= 1) {
                        btn.text = String.format(getString(R.string.countdown_seconds_format), seconds2)
                    }
                }
            }

            viewModelOf().sendEmailCode()
        }

        //监听 Email 验证码倒计时（用于按钮 UI 更新）

        CountDownManager.getInstance().observe(CD_KEY_EMAIL, this) { event ->
            val btnEmail: TextView = bindingOf().inputEmailCode.getCountdownView()
            // Mirrors the SMS observer for CD_KEY_EMAIL: both finish and cancel restore the
            // get-code label and re-enable the button.
            if (event.isFinish || event.isCancel) {
                btnEmail.text = getString(R.string.get_code)
                btnEmail.isEnabled = true
            } else {
                btnEmail.isEnabled = false
                val seconds = event.millisUntilFinished / 1000
                if (seconds >= 1) {
                    btnEmail.text = String.format(getString(R.string.countdown_seconds_format), seconds)
                }
            }
        }

        // 确认按钮使用 TextView，防抖点击
        binding!!.tvConfirm.onDebounceClick { v: TextView ->

            var phone: String? = null
            var area: String? = null
            // There is no empty-phone check here; submitting relies on updateConfirmButton keeping
            // tvConfirm disabled while a visible phone field is empty.
            if (bindingOf().llPhoneInit.visibility == View.VISIBLE) {
                phone = bindingOf().inputPhonenum.getContent()
                area = selectedCountry?.mobileCode ?: "90"
            }

            // A hidden Google row sends an empty string, while a hidden phone row sends null for
            // phone and area, so the view model receives two different forms of an absent value.
            viewModelOf().submitSmsAuth(
                bindingOf().inputSmsCode.getContent(),
                bindingOf().inputEmailCode.getContent(),
                if (bindingOf().llGoogle.visibility == View.VISIBLE)
                    bindingOf().inputGoogleCode.getContent()
                else
                    "",
                phone,
                area
            )
        }
    }


    /**
     * Back through the title bar closes the page whether or not there is a network connection.
     */
    private fun canGoBack(): Boolean {
        return true
    }

    private fun onInputChanged() {
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // A hidden row counts as satisfied. With llPhoneInit and llGoogle both GONE, only the SMS
        // and email codes need text; with both visible, all four fields must be non-empty.
        val phoneOk = bindingOf().llPhoneInit.visibility == View.GONE || bindingOf().inputPhonenum.getContent().isNotEmpty()
        val smsOk = bindingOf().inputSmsCode.getContent().isNotEmpty()
        val emailOk = bindingOf().inputEmailCode.getContent().isNotEmpty()
        val googleOk = bindingOf().llGoogle.visibility == View.GONE || bindingOf().inputGoogleCode.getContent().isNotEmpty()

        val ok = phoneOk && smsOk && emailOk && googleOk
        bindingOf().tvConfirm.isEnabled = ok
        // The colour is chosen from the enabled flag that was just set, so the text colour always
        // matches whether the button can be clicked.
        val buttonClr = if (bindingOf().tvConfirm.isEnabled) R.color.confirm_enabled else R.color.confirm_disabled
        bindingOf().tvConfirm.setTextColor(getColorRes(buttonClr))
    }


    /**
     * The observer is registered with this activity as owner, and the key string is the only link
     * to whatever posts the event, so it must match exactly.
     */
    private fun observeAreaCode() {
        // 订阅区号选择事件 — 事件名 + 返回类型
        EventBus2.get("lbkey_areacode_from_countryTel", CountryTelItem::class.java).
            observe(this) { item: CountryTelItem ->
                onAreaCodeSelected(item)
        }
    }

    private fun onAreaCodeSelected(item: CountryTelItem) {
        selectedCountry = item
        // Passes 0 as the drawable where bindUserInfo passes R.drawable.ic_area_arrow, and
        // prefixes the mobile code with "+".
        binding!!.inputPhonenum.setArea(true, 0, "+" + item.mobileCode)
    }

    private fun bindUserInfo() {
        val user = UserManager.getInstance().getUser()
        // An smsAuth value of 1 selects the enabled title, shows the forbidden-hours dialog and
        // reveals the top hint; a null user or any other value takes the disabled branch.
        if (user != null && user.smsAuth == 1 ) {
            binding!!.titleBar.setCustomTitle(getString(R.string.sms_auth_title_enabled))
            showForbiddenDialog()
            binding!!.tvDisableTopHint.visible()
        } else {
            binding!!.titleBar.setCustomTitle(getString(R.string.sms_auth_title_disabled))
            binding!!.tvDisableTopHint.inVisible()
        }


        // The user is fetched again for each field rather than reusing user, and a missing user or
        // email fills the hint format with an empty value.
        binding!!.tvEmailHint.text = String.format(getString(R.string.account_hint_format), UserManager.getInstance().getUser()?.email ?: "")
        val userPhone = UserManager.getInstance().getUser()?.phone
        if (userPhone.isNullOrEmpty()) {
            // 手机号为空，展示手机号输入
            binding!!.llPhoneInit.visibility = View.VISIBLE
            // The initial area label comes from AppProfile.properties.areaCode and shows the
            // selector arrow, while selectedCountry is still null at this point.
            binding!!.inputPhonenum.setArea(true, R.drawable.ic_area_arrow, AppProfile.properties.areaCode)
            binding!!.tvSmsHint.text = getString(R.string.sms_hint_no_phone)
        } else {
            // 已有手机号，展示已绑定的手机号
            binding!!.llPhoneInit.visibility = View.GONE
            binding!!.tvSmsHint.text = String.format(getString(R.string.account_hint_format), UserManager.getInstance().getUser()?.phone ?: "")
        }

        // 是否 展示google身份验证
        if (UserManager.getInstance().getUser()?.googleAuth == 1) {
            binding!!.llGoogle.visibility = View.VISIBLE
        } else {
            binding!!.llGoogle.visibility = View.GONE
        }
        // 取消已有倒计时
        CountDownManager.getInstance().cancel(CD_KEY_SMS)
        // The manager is a single shared instance keyed by string, and both keys are cancelled
        // here before setupListeners attaches its observers.
        CountDownManager.getInstance().cancel(CD_KEY_EMAIL)
    }

    /**
     * 显示短信禁用时长提示弹窗
     */
    private fun showForbiddenDialog() {
        // 获取原文本并替换占位
        val allText = buildForbiddenMessage()

        // The constructor gets the plain string, and setContentText then supplies the possibly
        // styled text. The dialog cannot be cancelled by back or an outside touch, and its only
        // visible button is confirm.
        val dialog = TipDialog(this, allText.toString(), R.drawable.ic_forbidden_dialog)
        dialog.setHeader(getString(R.string.forbidden_dialog_title))
        dialog.setContentText(allText)
        dialog.setCancelable(false)
        dialog.hideCancelBtn(true)
        dialog.setBtnTexts(getString(R.string.forbidden_dialog_confirm), "")
        dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
            override fun onConfirmClick(mView: View) {
                dialog.dismiss()
            }

            // Left empty because the cancel button is hidden.
            override fun onCancelClick(mView: View) {

            }
        })
        dialog.show()
    }

    private fun buildForbiddenMessage(): CharSequence {
        // The full message and the highlighted phrase are both formatted with the same
        // smsForbiddenHours, so the phrase is found inside the message only if the two string
        // resources agree.
        val allText = String.format(
            getString(R.string.sms_forbidden_message),
            WithdrawForbiddenModel.smsForbiddenHours
        )

        try {
            // 需要高亮的字符串
            val highlight =
                String.format(getString(R.string.sms_forbidden_highlight), WithdrawForbiddenModel.smsForbiddenHours)

            val spannable: Spannable = SpannableString(allText)

            // 找到高亮字符串的位置（未找到时 setSpan 抛出异常，返回纯文本）
            val startIndex = allText.indexOf(highlight)
            // indexOf matches only the first occurrence. With the phrase at index 10 and a length
            // of 8, the span covers 10 up to 18. INCLUSIVE_EXCLUSIVE lets text inserted at the
            // start join the span, but not text inserted at the end.
            val endIndex = startIndex + highlight.length

            // 设置字体颜色
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.forbidden_highlight)),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 设置粗体
            spannable.setSpan(
                StyleSpan(android.graphics.Typeface.BOLD),
                startIndex,
                endIndex,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            return spannable

        } catch (e: Exception) {
            // Falls back to the unstyled string, so the dialog still shows the message without the
            // highlight.
            return allText
        }
    }

    private fun showMessage(str: Int) {
        showToastRes(str)
    }

    companion object {
        /**
         * Each key ties together a start call, an observer and a cancel; any other code using the
         * same string in the shared manager would act on the same countdown.
         */
        private const val CD_KEY_SMS = "SMS_AUTH_CD_SMS"
        private const val CD_KEY_EMAIL = "SMS_AUTH_CD_EMAIL"
    }
}
