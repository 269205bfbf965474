/*
 * Shows the outcome of a submitted withdrawal from the CryptoWithdrawResult held in the Autowired
 * field. initView fills the amount, address and optional memo first, then wires the buttons. The
 * history button leaves the result page closed behind it.
 */
package com.cloud.crypto.v2.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.databinding.CryptoV2ActivityWithdrawResultBinding
import com.cloud.crypto.model.data.CryptoWithdrawResult
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity

/**
 * 提币申请结果
 */
class CryptoWithdrawResultV2Activity :
    BaseMidActivity<CryptoV2ActivityWithdrawResultBinding>() {

    @Autowired(name = "crypto_key_withdraw_result")
    @JvmField
    var withdrawResult: CryptoWithdrawResult? = null

    override fun initView() {
        fillWithdrawResult()
        bindClicks()
    }

    override fun initEvent() {
    }

    private fun fillWithdrawResult() {
        // With no result supplied, no text is filled, but bindClicks still runs, so both buttons
        // work.
        val result = withdrawResult ?: return
        binding.apply {
            tvAmountValue.text = result.amount
            tvAddressValue.text = result.address
            val memo = result.memo
            // Only a non-empty memo makes the group visible; null and "" both leave its visibility
            // as the layout set it.
            if (!memo.isNullOrEmpty()) {
                groupMemo.visibility = View.VISIBLE
                tvMemoValue.text = result.memo
            }
        }
    }

    private fun bindClicks() {
        binding.apply {
            titleBar.setLeftIconClick { finish() }
            btnHistory.clickWithTrigger {
                CryptoPageNavigator.openHistory(
                    this@CryptoWithdrawResultV2Activity,
                    2
                ) {
                    // Unlike the withdraw page's title-bar history icon, this call passes a
                    // callback that finishes the result page.
                    finish()
                }
            }
        }
    }
}
