/*
 * Displays the user's anti-phishing code and offers its introduction and change screens. The code
 * comes from the route argument existCode or, when that is absent, from a view-model fetch whose
 * result reaches tvCode through the codeStore observer set up in initEvent.
 */
package com.cloud.account.security.antiphishing.view

import androidx.activity.viewModels
import account.security.AntiPhishingNavigator
import account.security.SiteTitles
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSecurityActivityAntiPhishingResultBinding
import com.cloud.account.security.antiphishing.viewmodel.AntiPhishingViewModel
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/account2/anti_phishing/result")
class AntiPhishingResultActivity : BaseMidActivity<AccountSecurityActivityAntiPhishingResultBinding>() {

    /**
     * Route argument; null or empty makes initView request the code instead of showing it
     * directly.
     */
    @Autowired(name = "anti_phishing_exist_code")
    @JvmField
    var existCode: String? = null

    override val viewModel: AntiPhishingViewModel by viewModels()

    override fun initEvent() {
        viewModel.codeStore.codeData.observe(this) { code ->
            binding.tvCode.text = code
        }
    }

    override fun initView() {
        if (existCode.isNullOrEmpty()) {
            viewModel.getAntiPhishingCode()
        } else {
            binding.tvCode.text = existCode
        }

        binding.tvTopTip.text = SiteTitles.getSiteMessage(this)

        with(binding) {
            titleBar.setLeftClick { finish() }
            tvHowWork.clickWithTrigger {
                AntiPhishingNavigator.navigateToIntroduce(this@AntiPhishingResultActivity, justIntroduce = true)
            }

            btnChangeCode.clickWithTrigger {
                // afterCallback closes this result screen once the change flow calls back, so it
                // does not stay open behind it.
                AntiPhishingNavigator.navigateToChangeAntiPhishing(
                    this@AntiPhishingResultActivity,
                    afterCallback = { finish() }
                )
            }

            btnDone.clickWithTrigger {
                // The posted value is empty, so only the key identifies the event; it is sent
                // before finish() while the activity is still alive.
                EventBus.with<String>("account_key_refresh_userinfo_in_security").post(value = "")
                finish()
            }
        }
    }
}
