/*
 * Shows the outcome of a crypto withdrawal from the result passed in at launch. The user can leave
 * through the top bar or jump to the withdraw history.
 */
package com.cloud.crypto.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.crypto.CryptoPageNavigator
import com.cloud.crypto.databinding.CryptoActivityWithdrawResultBinding
import com.cloud.crypto.model.data.CryptoWithdrawResult
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity

@Route(path = "/crypto/withdraw/result")
class CryptoWithdrawResultActivity : BaseMidActivity<CryptoActivityWithdrawResultBinding>() {
    @Autowired(name = "crypto_key_withdraw_result")
    @JvmField
    var withdrawResult: CryptoWithdrawResult? = null

    override fun initView() {
        fillResult()

        bindClicks()
    }

    override fun initEvent() {
    }

    private fun fillResult() {
        // With no injected result, the views keep their layout defaults and nothing is filled.
        val result = withdrawResult ?: return
        binding.tvAmountValue.text = result.amount
        binding.tvAddressValue.text = result.address

        // Memo is optional.
        if (result.memo.isNullOrEmpty()) return
        // The memo group is shown only for a non-empty memo; otherwise it keeps the visibility the
        // layout gives it.
        binding.groupMemo.visibility = View.VISIBLE
        binding.tvMemoValue.text = result.memo
    }

    private fun bindClicks() {
        // Back behaviour from the top bar.
        binding.titlebar.setLeftClick { finish() }

        binding.btnHistory.clickWithTrigger {
            // This screen finishes only through the callback passed to the navigator, so it stays
            // open until that callback runs.
            CryptoPageNavigator.openHistory(this@CryptoWithdrawResultActivity, 2) {
                finish()
            }
        }
    }

}
