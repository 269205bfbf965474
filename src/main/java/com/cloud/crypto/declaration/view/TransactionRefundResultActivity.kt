/*
 * Shows the result screen for a transaction refund declaration. The router injects refundResult,
 * and isSuccess is derived from it. initView first builds the views and then starts the exposure
 * tracking that matches the outcome; finish ends the success exposure. On success, the screen asks
 * the repository how many declarations are still unsubmitted and sets the button's label and
 * action from that count. On failure, the tip text links to the support chat, and the button
 * reopens the refund flow with the original parameters.
 */
package com.cloud.crypto.declaration.view

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.hybrid.api.hybridApiService
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoDeclarationActivityRefundResultBinding
import com.cloud.crypto.declaration.repository.DeclarationRepository
import com.cloud.crypto.model.data.RefundResult
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRefundTracker
import com.cloud.lib.common.router.Router
import com.cloud.lib.common.utils.TextSpanUtils
import com.cloud.lib.middleware.base.BaseMidActivity
import kotlinx.coroutines.launch
import crypto.DeclarationDialogLocator

@Route(path = "/crypto/refund/result")
class TransactionRefundResultActivity : BaseMidActivity<CryptoDeclarationActivityRefundResultBinding>() {

    /**
     * The router fills this from the named key. If the launching route did not supply it, it stays
     * null, and isSuccess is then false.
     */
    @JvmField
    @Autowired(name = "crypto_key_transaction_refund_result_argument")
    var refundResult: RefundResult? = null

    /**
     * Created lazily, so it is only built when the success branch queries the unsubmitted count.
     */
    private val repository: DeclarationRepository by lazy { DeclarationRepository() }

    override fun initEvent() {}

    private fun setupCloseButton() {
        // Goes to the main route as a single task and finishes this screen inside the navigation
        // callback.
        binding.ivClose.clickWithTrigger {
            Router.path("/app/main").singleTask()
                .navigation(this@TransactionRefundResultActivity) {
                    finish()
                }
        }
    }

    private fun setupViews() {
        binding.apply {
            statusIcon.setImageResource(if (isSuccess) R.drawable.crypto_ic_refund_success else R.drawable.crypto_ic_refund_failed)
            tvTitle.text = if (isSuccess) {
                getString(R.string.crypto_refund_success_title)
            } else {
                getString(R.string.crypto_refund_failed_title)
            }
            if (isSuccess) {
                tvTip.text = getString(R.string.crypto_refund_success_tip)
                // 成功时
                lifecycleScope.launch {
                    // Runs in lifecycleScope, so the query ends with the activity. The button gets
                    // its label and click handler only after the call succeeds.
                    repository.getUnSubmitDeclarationCount().onSuccess { resp ->
                        if (resp?.count == 0) {
                            // 没有未提交的申报单，去首页
                            binding.button.text = getString(R.string.crypto_refund_back_home)
                            TrRefundTracker.trackRefundHomeExposure()
                        } else {
                            // 还有未提交的申报单，返回继续申报
                            binding.button.text = getString(R.string.crypto_refund_submit_another)
                            TrRefundTracker.trackRefundSubmitAnotherExposure()
                        }
                        // The click branches on the same resp as the label. A count of 0 opens the
                        // main page; a null resp or a count such as 2 only finishes this screen,
                        // so the user can keep declaring.
                        binding.button.clickWithTrigger {
                            if (resp?.count == 0) {
                                Router.path("/app/main").singleTask()
                                    .navigation(this@TransactionRefundResultActivity) {
                                        finish()
                                    }
                                TrRefundTracker.trackRefundHomeClicked()
                            } else {
                                finish()
                                TrRefundTracker.trackRefundSubmitAnotherClicked()
                            }
                        }
                    }
                }
            } else {
                // Colors part of the failure tip as a link, with openChat as the click action for
                // that span.
                TextSpanUtils.setColorSpanText(
                    this@TransactionRefundResultActivity,
                    tvTip,
                    getString(R.string.crypto_refund_failed_tip),
                    listOf(this@TransactionRefundResultActivity::openChat),
                    R.color.Color_TextLink
                )
                binding.button.text = getString(R.string.crypto_refund_resubmit)
                binding.button.clickWithTrigger {
                    // The refund screen is reopened only when the original parameters exist, but
                    // this screen finishes in either case.
                    refundResult?.origin?.let { originParams ->
                        DeclarationDialogLocator.loadNavigator(this@TransactionRefundResultActivity)
                            ?.navigateToTransactionRefund(this@TransactionRefundResultActivity, originParams)
                    }
                    finish()
                }
            }
        }
    }

    override fun initView() {
        setupViews()
        setupCloseButton()
        if (isSuccess) {
            TrRefundTracker.trackRefundSuccessPageExposureStart()
        } else {
            TrRefundTracker.trackRefundRejectExposure()
        }
    }

    /**
     * Overridden so that every path that finishes the screen, including the button and close
     * callbacks, records the end of the success exposure.
     */
    override fun finish() {
        if (isSuccess) {
            TrRefundTracker.trackRefundSuccessPageExposureEnd()
        }
        super.finish()
    }

    private fun openChat() {
        // Opens the support chat only when the hybrid service is available; otherwise the click
        // does nothing.
        hybridApiService()?.run {
            open(
                this@TransactionRefundResultActivity,
                "https://www.cryptoapp.example/chat",
                false,
                "",
                bardActivity_PROGRESS,
                true
            )
        }
    }

    /**
     * A null result or a null success flag counts as failure; for example, a null refundResult
     * gives false, which shows the failed icon and the resubmit button.
     */
    val isSuccess: Boolean
        get() = refundResult?.success ?: false

}
