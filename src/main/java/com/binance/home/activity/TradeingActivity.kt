/*
 * Hosts the trading screen. createModelGroup first injects symbol, type and side from the intent,
 * then builds one TradeViewModel with them and the handler. bindViewModels attaches it, and
 * handler messages and back presses go straight to it.
 */
package com.binance.home.activity

import android.os.Bundle
import android.os.Message
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityTradeBinding
import com.binance.home.model.TradeViewModel
import com.binance.home.model.TradeViewModelFactory

class TradeingActivity : BaseAppActivity<ActivityTradeBinding>() {

    /**
     * Holds the last negative height passed to updateNavigationPadding and is 0 at start.
     */
    private var keyboardHeight = 0;

    @JvmField
    var symbol: String? = null

    @JvmField
    var type = 0

    @JvmField
    var side = 0

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // Injection must come before the constructor below, which reads symbol, type and side.
        // symbol!! throws if the intent gave no symbol.
        ARouter.getInstance().inject(this)
        TradeViewModel(
            this@TradeingActivity,
            getBinding()!!,
            symbol!!, type, side, handler!!
        ).also { viewModels.add(ModelGroup(it, TradeViewModelFactory(it))) }
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as TradeViewModel?
    }

    override fun handleMessage2(msg: Message?) {
        // Throws if the binding, the view model or the message is null.
        getBinding()!!.viewModel!!.handlerMessage(msg!!)
    }

    override fun initData(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trade
    }

    override fun onViewReady() {}

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called here, so leaving the screen depends on the view model.
        getBinding()!!.viewModel!!.onBackPressed()
    }


    override fun updateNavigationPadding(height: Int) {
        // Non-negative heights reuse the stored value. For example, -250 followed by 40 passes
        // -250 both times.
        if (height < 0) {
            keyboardHeight = height
        }
        super.updateNavigationPadding(keyboardHeight)
    }

    fun isUserMapNull(): Boolean {
        return false
    }

    fun getStatusBarView(): View? {
        return null
    }
}
