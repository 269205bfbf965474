/*
 * Screen for the /home/market_monitoring route, driven by a MarketMonitoringViewModel that
 * receives the trading pair from the launch intent. initData injects pairInfo, createModelGroup
 * builds and registers the model with its factory, bindViewModels binds the first registered model
 * to the layout, and activity results are forwarded to that bound model.
 */
package com.binance.home.activity

import android.content.Intent
import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityMarketMonitoringBinding
import com.binance.home.entity.TradPairInfo
import com.binance.home.model.MarketMonitoringViewModel
import ui.image.ViewModelHolder

@Route(path = "/home/market_monitoring")
class MarketMonitoringActivity : BaseAppActivity<ActivityMarketMonitoringBinding>() {
    /**
     * Stays null when the extra is absent, and the view model then receives null.
     */
    @Autowired(name = "tradPairInfo")
    @JvmField
    var pairInfo: TradPairInfo? = null

    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
    }

    public override fun handleMessage2(msg: Message) {}
    override fun onViewReady() {}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The ?. calls skip forwarding when the binding or its view model is not set yet.
        getBinding()?.getViewModel()?.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_market_monitoring
    }

    public override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()!!.setViewModel(viewModels[0] as MarketMonitoringViewModel)
    }

    public override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // Reads pairInfo, so injection in initData must come first for the pair to reach the
        // model.
        val model: BaseAppViewModel = MarketMonitoringViewModel(this, getBinding()!!, pairInfo)
        val factory: ViewModelProvider.NewInstanceFactory = BaseAppViewModel.createFactory(model)
        viewModels.add(ViewModelHolder(model, factory))
    }
}
