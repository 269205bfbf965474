/*
 * Shows one order's details; the screen is reached through the /ocbs/history/details route.
 * initData takes the serialized OcbsOrder from the "ocbsOrder" extra, createModelGroup builds the
 * OcbsHistoryDetailsViewModel, and bindViewModels attaches it and passes the order to setViewData.
 */
package com.binance.home.ocbs.activity

import android.os.Bundle
import android.os.Message
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.OcbsOrder
import com.binance.home.R
import com.binance.home.databinding.ActivityOcbsHistoryDetailsBinding
import com.binance.home.ocbs.modle.OcbsHistoryDetailsViewModel

@Route(path = "/ocbs/history/details")
class OcbsHistoryDetailsActivity : BaseAppActivity<ActivityOcbsHistoryDetailsBinding>() {
    var ocbsOrder: OcbsOrder? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_ocbs_history_details
    }

    override fun initData(bundle: Bundle?) {
        val mBundle = intent.extras
        // The extra is read once to test for null and again to assign it. When it is absent,
        // ocbsOrder stays null and setViewData receives null.
        if (null != mBundle?.getSerializable("ocbsOrder")) {
            ocbsOrder = mBundle?.getSerializable("ocbsOrder") as OcbsOrder?
        }

    }

    override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
        val model: OcbsHistoryDetailsViewModel
        // The !! throws if the binding does not exist yet.
        model = OcbsHistoryDetailsViewModel(this, getBinding()!!)

        val factory: ViewModelProvider.NewInstanceFactory
        factory = BaseAppViewModel.createFactory(model)
        viewModels.add(ModelGroup(model, factory))
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        getBinding()?.setViewModel(viewModels[0] as OcbsHistoryDetailsViewModel)
        // The cast at index 0 relies on createModelGroup adding a single
        // OcbsHistoryDetailsViewModel.
        getBinding()?.getViewModel()?.setViewData(ocbsOrder)
    }

    override fun handleMessage2(msg: Message?) {

    }

    override fun onViewReady() {}

}
