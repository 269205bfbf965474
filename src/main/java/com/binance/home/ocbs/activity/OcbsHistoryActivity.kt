/*
 * Hosts the trade history screen reached through the /ocbs/trade/history route. initData reads the
 * "type" extra, createModelGroup builds the single OcbsHistoryViewModel from the binding, and
 * bindViewModels attaches it and hands it that type through initEvent. bindViewModels therefore
 * depends on initData having run first.
 */
package com.binance.home.ocbs.activity

import android.os.Bundle
import android.os.Message
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.ActivityOcbsHistoryBinding
import com.binance.home.ocbs.modle.OcbsHistoryViewModel

@Route(path = "/ocbs/trade/history")
class OcbsHistoryActivity : BaseAppActivity<ActivityOcbsHistoryBinding>() {
    var type: Int? = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_ocbs_history
    }

    override fun initData(bundle: Bundle?) {
        // With ADJUST_PAN, the window shifts up to keep the focused view visible instead of
        // resizing when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val mBundle: Bundle? = intent.extras
        // If there are no extras this becomes null, and Bundle.getInt gives 0 when the key is
        // missing. Either way the default of 1 is replaced.
        type = mBundle?.getInt("type")
    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model: BaseAppViewModel
        // The !! throws if the binding is not yet created when the model group is built.
        model = OcbsHistoryViewModel(this, getBinding()!!)
        val factory: ViewModelProvider.NewInstanceFactory = BaseAppViewModel.createViewModelFactory(model)
        viewModels.add(ModelGroup(model, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 works only because createModelGroup adds exactly one model.
        getBinding()?.setViewModel(viewModels[0] as OcbsHistoryViewModel)
        getBinding()?.getViewModel()?.initEvent(type)
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun onViewReady() {}

}
