/*
 * Shows the screen that follows a submitted declaration, and picks its content from how many
 * addresses are still waiting. initView logs a page view, plays a success animation that suits the
 * theme, wires the clicks and asks the view model for the unsubmitted list. The result comes back
 * through countHolder.count, whose observer sets the title, the tip and which buttons show, and
 * fires an exposure event for each shown button. The close button reads btnSubmitOther's
 * visibility, which the observer sets, to choose between opening the declaration list and simply
 * finishing.
 */
package com.cloud.crypto.declaration.view

import android.content.res.Configuration
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import app.navigation3.NavigationHelper
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationActivityResultBinding
import com.cloud.crypto.declaration.viewmodel.TransactionDeclarationResultViewModel
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrTravelRuleTracker
import com.cloud.lib.middleware.base.BaseMidActivity

/**
 * 提交后结果页
 *
 * 根据待申报地址数量展示不同内容：
 *
 * ① 数量未知或 > 0 存在待申报
 * 按钮：[ 继续提交地址 ]
 *
 * ② <= 0 无待申报
 * 按钮：[ 去买卖 ] [ 去钱包 ]
 */
@Route(path = "/crypto/declaration/result")
class TransactionDeclarationResultActivity : BaseMidActivity<CryptoDeclarationActivityResultBinding>() {

    override val viewModel: TransactionDeclarationResultViewModel by viewModels()

    override fun initEvent() {
        // Null is tested first, so the later branches see a non-null count. For example, 3 shows
        // the formatted tip and only btnSubmitOther, while 0 or any negative value shows the
        // buy/sell and wallet buttons.
        viewModel.countHolder.count.observe(this) { count ->
            binding.run {
                when {
                    count == null -> {
                        TrTravelRuleTracker.trackDeclarationSuccessSubmitOtherExposure()
                        tvTitle.text = this@TransactionDeclarationResultActivity.getString(R.string.crypto_declaration_pending_title)
                        // With no count to format, the tip is hidden and its old text is left as
                        // it was.
                        tvTip.isVisible = false
                        btnSubmitOther.isVisible = true

                        btnGoBuysell.isVisible = false
                        btnGoWallet.isVisible = false
                    }

                    // Zero and negative counts both count as nothing pending.
                    count <= 0 -> {
                        TrTravelRuleTracker.trackDeclarationSuccessGoBuySellExposure()
                        TrTravelRuleTracker.trackDeclarationSuccessGoWalletExposure()
                        tvTitle.text = this@TransactionDeclarationResultActivity.getString(R.string.crypto_declaration_no_pending_title)
                        tvTip.text = this@TransactionDeclarationResultActivity.getString(R.string.crypto_declaration_no_pending_tip)
                        tvTip.isVisible = true
                        btnSubmitOther.isVisible = false
                        btnGoBuysell.isVisible = true
                        btnGoWallet.isVisible = true
                    }

                    else -> {
                        TrTravelRuleTracker.trackDeclarationSuccessSubmitOtherExposure()
                        tvTitle.text = this@TransactionDeclarationResultActivity.getString(R.string.crypto_declaration_pending_title)
                        // String.format uses the default locale to put count into the
                        // pending-count format string, so 3 fills the template with 3.
                        tvTip.text =
                            String.format(this@TransactionDeclarationResultActivity.getString(R.string.crypto_declaration_pending_count_tip), count)
                        tvTip.isVisible = true
                        btnSubmitOther.isVisible = true
                        btnGoBuysell.isVisible = false
                        btnGoWallet.isVisible = false
                    }
                }
            }
        }
    }

    override fun initView() {
        TrTravelRuleTracker.trackDeclarationSubmitSuccessPageView()
        playSuccessAnimation()
        setupClicks()
        // The count observer registered in initEvent receives the result of this request and
        // decides which layout branch shows.
        viewModel.getUnSubmitList()
    }

    private fun setupClicks() {
        binding.ivClose.clickWithTrigger {
            // 仍有待申报地址时关闭跳转到申报页，否则直接关闭
            if (binding.btnSubmitOther.isVisible) {
                // Null is passed where the buttons pass finish, so no finish callback is handed
                // over on this path.
                NavigationHelper.navigateToDeclarationList(this@TransactionDeclarationResultActivity, null)
            } else {
                finish()
            }
        }
        binding.btnSubmitOther.clickWithTrigger {
            TrTravelRuleTracker.trackDeclarationSuccessSubmitOtherClick()
            // finish is handed to the helper as the callback instead of being called here.
            NavigationHelper.navigateToDeclarationList(this@TransactionDeclarationResultActivity) {
                finish()
            }
        }
        binding.btnGoBuysell.clickWithTrigger {
            TrTravelRuleTracker.trackDeclarationSuccessGoBuySellClick()
            NavigationHelper.navigateToHomeTabSix(this@TransactionDeclarationResultActivity) {
                finish()
            }
        }
        binding.btnGoWallet.clickWithTrigger {
            TrTravelRuleTracker.trackDeclarationSuccessGoWalletClick()
            NavigationHelper.navigateToHomeTabFive(this@TransactionDeclarationResultActivity) {
                finish()
            }
        }
    }

    private fun playSuccessAnimation() {
        binding.run {
            // Masking uiMode keeps only the night bits, and only UI_MODE_NIGHT_YES picks the
            // success animation. Both UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED fall through to
            // the default animation.
            val isNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            if (isNightMode) {
                lottieSuccessful.setSuccessAnimation()
            } else {
                lottieSuccessful.setDefaultAnimation()
            }
            // Playback starts only after the theme's animation has been chosen.
            lottieSuccessful.playIfNotAnimating()
        }
    }

}
