/*
 * Screen that explains the anti-phishing code. It fills three text views from SiteTitles, using
 * this activity as the context. Unless the routed flag justIntroduce is true, it shows a create
 * button that opens the create screen through AntiPhishingNavigator and finishes this activity in
 * that call's callback.
 */
package com.cloud.account.security.antiphishing.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSecurityActivityAntiPhishingIntroduceBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import account.security.AntiPhishingNavigator
import account.security.SiteTitles

/**
 * 防网络钓鱼码界面
 * @see AccountSecurityActivityAntiPhishingIntroduceBinding
 * @property justIntroduce 是否只是展示文档界面
 */
@Route(
    path = "/account2/anti_phishing/introduce",
)
class AntiPhishingIntroduceActivity : BaseMidActivity<AccountSecurityActivityAntiPhishingIntroduceBinding>() {

    @JvmField
    @Autowired(name = "anti_phishing_just_introduce")
    var justIntroduce = false

    override fun initEvent() {
    }

    override fun initView() {
        bindContent()
        bindClicks()
    }

    private fun bindContent() = binding.run {
        // GONE rather than INVISIBLE, so the hidden button takes up no layout space.
        btnCreate.visibility = if (justIntroduce) View.GONE else View.VISIBLE
        tvTopTip.setText(SiteTitles.getSiteMessage(context = this@AntiPhishingIntroduceActivity))
        tvWhatAnswer.setText(SiteTitles.getSiteNotice(context = this@AntiPhishingIntroduceActivity))
        tvHowWorkAnswer.setText(SiteTitles.getTitle(context = this@AntiPhishingIntroduceActivity))
    }

    private fun bindClicks() = binding.run {
        titlebar.setLeftClick {
            finish()
        }
        btnCreate.clickWithTrigger {
            AntiPhishingNavigator.navigateToCreateAntiPhishing(
                context = this@AntiPhishingIntroduceActivity,
            ) {
                finish()
            }
        }
    }
}
