/*
 * Screen for pending orders, driven by a single OrderListMainViewModel. createModelGroup builds
 * that model from the binding and registers it with its factory. bindViewModels puts it on the
 * layout and starts it with no symbol and no tab. A filter result coming back on request code 100
 * is read from its extras and passed on to the model's setDataFragment.
 */
package binance.app.order.module.newui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Message

import binance.app.constants.data.Assets
import binance.app.order.module.R
import binance.app.order.module.databinding.ActivityOrderListMainBinding
import binance.app.order.module.newui.model.OrderListMainViewModel

import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel

/***
 * 挂单
 */
class OrderListMainActivity : BaseAppActivity<ActivityOrderListMainBinding>() {

    var assets: Assets?=null
    var assetsLimit: MutableList<Assets> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_order_list_main

    override fun handleMessage2(msg: Message?) {

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        // The binding must already exist here, because the !! throws if getBinding() returns null.
        val model = OrderListMainViewModel(this, getBinding()!!)
        viewModels.add(ModelGroup(
                model,
                BaseAppViewModel.createViewModelFactory(model)
        ))
    }

    override fun onViewReady() {}

    override fun initData(savedInstanceState: Bundle?) {
        statusBarView.setBackgroundResource(R.color.Color_CardBg)
        intent.extras
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast relies on the first entry being the model that createModelGroup added; any
        // other type throws ClassCastException.
        getBinding()?.viewModel = viewModels[0] as OrderListMainViewModel
        // The view model takes a symbol and a tab; the page's assets name neither, so it keeps its
        // defaults (no symbol, the first tab).
        getBinding()?.viewModel?.setViewData(null, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every other request code, and any result other than RESULT_OK, is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Missing extras fall back to defaults: a result carrying only baseAsset yields cDate
            // 7, cSide -1 and a null quoteAsset.
            val cDate = data!!.getIntExtra("cDate", 7);
            val baseAsset=data.getStringExtra("baseAsset")
            val quoteAsset=data.getStringExtra("quoteAsset")
            val cSide = data.getIntExtra("cSide", -1);

            // If the binding or its view model is null, the chosen filter values are dropped
            // without effect.
            getBinding()?.viewModel?.setDataFragment(cDate,baseAsset,quoteAsset,cSide)


        }
    }
}
