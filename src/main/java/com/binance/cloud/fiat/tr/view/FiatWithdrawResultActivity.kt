/*
 * Result screen for a withdrawal: it shows the amount and IBAN passed in as route extras, then
 * wires a back button and a history button.
 */
package com.binance.cloud.fiat.tr.view

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.cloud.fiat.tr.databinding.FiatActivityWithdrawResultBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.wallet.api.WalletApiLocator

@Route(path = "/fiat/withdraw/result")
class FiatWithdrawResultActivity : BaseMidActivity<FiatActivityWithdrawResultBinding>() {

    @Autowired(name = "amount")
    @JvmField
    var amount: String? = null

    @Autowired(name = "iban")
    @JvmField
    var iban: String? = null

    override fun initView() {

        showDetails()

        setupButtons()
    }

    override fun initEvent() {
    }

    private fun showDetails() {
        val view = binding

        // Only non-null extras overwrite the view text, so a missing value keeps whatever the
        // binding already shows.
        amount?.let {
            view.tvAmountValue.text = it
        }
        iban?.let {
            view.tvAddressValue.text = it
        }
    }

    fun setupButtons() {
        val view = binding

        view.titlebar.setLeftClick {
            finish()
        }

        view.btnHistory.clickWithTrigger {
            // A null wallet API skips navigation and the screen stays open; otherwise the passed
            // callback calls finish on this screen.
            WalletApiLocator.loadWalletApi(this@FiatWithdrawResultActivity)?.navigateToHistory(this@FiatWithdrawResultActivity, 3) {
                finish()
            }
        }
    }

}
