/*
 * Screen that sends an SMS code to the number passed from the input screen and checks the code
 * typed back. Opening the page sends the code at once. Each stringResult event shows a toast and
 * starts a 60-second resend countdown. A null anyResult clears the code boxes, and any other
 * result posts the phone-verified event and closes the page.
 */
package com.cloud.auth.verify.view

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.hybrid.api.hybridApiService
import com.cloud.auth.R
import com.cloud.auth.databinding.AuthActivityVerifyPhoneBinding
import com.cloud.auth.verify.viewmodel.PhoneVerifyViewModel2
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.getFontPlexMedium
import com.cloud.lib.common.ext.getFontPlexRegular
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.utils.CopyUtils
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.input.NuiVerifyCodeInput
import com.cloud.lib.uikit.input.common.NumberInputUtils
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.lib.common.utils.countdown.CountdownUtils
import com.cloud.lib.common.utils.countdown.Ticker
import com.cloud.auth.register.utils.RegisterEventUtils
import sms.SmsType

@Route(path = "/auth/verify/phone")
class PhoneVerifyActivity : BaseMidActivity<AuthActivityVerifyPhoneBinding>() {

    /**
     * Filled from the extra of the same name passed by the phone-input screen, which has already
     * checked it is ten characters long.
     */
    @Autowired(name = "page_key_verify_phone_params")
    @JvmField
    var phoneParams: String? = null

    override val viewModel: PhoneVerifyViewModel2 by viewModels()

    /**
     * Key under which the shared CountdownUtils instance tracks this page's timer; the start call
     * and both cancel calls must use the same value.
     */
    private val countdownKey = "key_countdown_phone_verify_send_sms_code"
    private var resendText: String = ""

    private fun setupContactLink() {
        val content = getString(R.string.auth_contact_us)
        TextSpanUtils.setColorSpanText(this, binding.tvContactUs, content,  //设置字符串的颜色
            onSpanClickActions = listOf  //设置点击事件
            {
                val iService = hybridApiService()
                // When hybridApiService() returns null, the ?. call skips opening and the link
                // click does nothing.
                iService?.open(
                    this,
                    "https://support.example/chat",
                    false,
                    "",
                    iService.bardActivity_PROGRESS,
                    true
                )
            }, spanColorRes = R.color.b4f3bd)
    }

    private fun onVerifyResult(result: Any?) {
        if (result == null) {  //结果为null时清空验证码
            // The page stays open with every box emptied so the user can type a new code.
            binding.inputCode.clearAll()
        } else {
            //绑定手机号成功后，提示验证成功
            showToast(R.string.auth_phone_verified)
            // The input screen observes this event and finishes too, so both verification pages
            // close together.
            RegisterEventUtils.getPhoneVerifiedEvent().post(value = "")  //发送通知，告知绑定手机号验证成功
            finish()  //关闭页面
        }
    }

    private fun pasteFromClipboard() {   //从剪贴板粘贴
        val clipboardContent = CopyUtils.getClipboardFirstContent(this).toString()  //获取剪贴板内容
        if (clipboardContent.isEmpty()) return

        if (!NumberInputUtils.isDigitsOnly(clipboardContent)) return  //不是纯数字时提前返回

        // Each digit fills the first still-empty box, so pasting "1234" into empty boxes puts one
        // digit per box in order. Once every box holds a digit, the remaining digits are dropped.
        for (c in clipboardContent.toCharArray()) {  //如果剪贴板为纯数字则进行粘贴操作
            loop@ for (et in binding.inputCode.verityCodeEditTexts) {
                if (et.text.isNullOrEmpty()) {
                    et.setText(c.toString())
                    break@loop
                }
            }
        }
    }


    private fun sendSmsCode() {   //发送短信验证码
        // The area code is fixed to "90", matching the "+90" prefix shown on the input screen and
        // in the prompt.
        val sendSmsParams = SendSMSRequest(type = SmsType.OPEN_SMS_AUTH, areaCode = "90", phone = phoneParams.orEmpty())
        viewModel.sendSmsCode(this, sendSmsParams)
    }

    private fun bindListeners() {
        binding.titleBar.setLeftIconClick { finish() }

        binding.inputCode.setInputListener(object : NuiVerifyCodeInput.InputListener {  //设置输入监听器
            override fun onTextChange(content: String) {
            }

            override fun onComplete(content: String) {  //输入完成时提交验证码进行验证
                val phone = phoneParams ?: return
                viewModel.verifyPhone(phone, binding.inputCode.result)
            }
        })

        binding.tvResend.clickWithTrigger { sendSmsCode() }

        binding.tvPaste.clickWithTrigger { pasteFromClipboard() }
    }

    private fun setupTexts() {  //初始化文本
        resendText = getString(R.string.auth_resend)  //页面第一次进入时显示 resend
        // The timer lives in a shared instance rather than in this activity, so this clears any
        // countdown left under the same key before a new one starts.
        CountdownUtils.getInstance().cancel(countdownKey)  //预先取消一次倒计时比较健壮 - 页面初始化时

        setupContactLink()  //设置联系链接

        binding.tvTitle.text = getString(R.string.auth_verify_phone_title)  //设置标题
        binding.tvEmailPrompt.text = String.format(getString(R.string.auth_verify_phone_prompt), "+90 " + phoneParams)  //设置内容
    }

    private fun startCountdown() {  //开始倒计时
        // The timer ticks every 1000 ms for 60 000 ms; with 42 seconds left, the label reads
        // resendText + "(42s)".
        CountdownUtils.getInstance().start(countdownKey, 1000L, 60 * 1000L, object : Ticker.OnTickListener {
            override fun onTick(leftCount: Int, interval: Long, complete: Boolean) {  //倒计时回调
                if (complete) {
                    binding.tvResend.setTextColor(getColorRes(R.color.b4f3bd))  //设置文本颜色
                    binding.tvResend.typeface = getFontPlexMedium()  //设置文本字体
                    binding.tvResend.text = resendText                                 //设置文本内容
                    binding.tvResend.isEnabled = true                               //设置按钮是否可用
                } else {
                    // While the timer runs, resend stays disabled, so no new code can be requested
                    // until it completes.
                    binding.tvResend.isEnabled = false                              //设置按钮是否可用
                    binding.tvResend.setTextColor(getColorRes(R.color.a2434f))   //设置文本颜色
                    binding.tvResend.typeface = getFontPlexRegular()        //设置文本字体
                    binding.tvResend.text = resendText + "(" + leftCount + "s)"             //设置文本内容
                }
            }
        })
    }


    override fun initEvent() {
        // Each stringResult emission, including the one after the automatic send from initView,
        // shows the toast and restarts the countdown.
        viewModel.events.stringResult.observe(this) {   //监听是否重新发送验证码
            showToast(R.string.auth_sms_sent)  //显示短信验证码已发送
            startCountdown()                          //开始倒计时
        }

        viewModel.events.anyResult.observe(this) {  //监听验证码结果
            onVerifyResult(it)                          //处理验证码结果
        }

    }

    override fun initView() {
        setupTexts()    //初始化文本
        bindListeners() //绑定监听
        // The code is requested as soon as the page opens, without waiting for a tap on resend.
        sendSmsCode()   //发送短信验证
    }

    override fun onDestroy() {
        // Stops the timer so its tick listener no longer updates this activity's views after it is
        // destroyed.
        CountdownUtils.getInstance().cancel(countdownKey)  //取消倒计时
        super.onDestroy()  //调用父类的onDestroy方法
    }
}
