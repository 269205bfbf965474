/*
 * Hosts the price-alert screen. ARouter fills symbol and type from the launching intent,
 * createModelGroup builds one PriceAlertViewModel from them, and bindViewModels attaches it. A
 * back press first closes an open left sidebar before leaving the screen.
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
import com.binance.home.databinding.ActivityPriceAlertBinding
import com.binance.home.model.PriceAlertViewModel

class PriceAlertActivity : BaseAppActivity<ActivityPriceAlertBinding>() {

    /**
     * Holds the last negative height seen by updateNavigationPadding and is 0 until one arrives.
     */
    private var keyboardHeight = 0

    @JvmField
    var symbol: String? = null

    /**
     * Stays 1 when the intent carries no type extra.
     */
    @JvmField
    var type: Int = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_price_alert;
    }

    override fun onViewReady() {}

    override fun createStatusBarView(): View {
        // Hands the layout's own status bar view to the base instead of a created one.
        return getBinding()!!.viewStatusBar
    }

    override fun initData(bundle: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // symbol!! throws unless injection has set a symbol before the model group is built.
        PriceAlertViewModel(this@PriceAlertActivity, getBinding()!!,symbol!!,type).also {
            viewModels.add(ModelGroup(it, BaseAppViewModel.createFactory(it)))
        }
    }


    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.viewModel = viewModels[0] as PriceAlertViewModel
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun updateNavigationPadding(height: Int) {
        // Negative heights are kept, and other values fall back to the stored one. For example, 80
        // with nothing stored passes 0.
        if (height < 0) {
            keyboardHeight = height
        }
        super.updateNavigationPadding(keyboardHeight)
    }

    override fun onBackPressed() {
        // An open left sidebar consumes the back press, so a second press is needed to leave.
        if (getBinding()!!.sidebarLayout.isLeftOpen) {
            getBinding()!!.sidebarLayout.closeLeft()
        } else {
            super.onBackPressed()
        }
    }


}
