package com.binance.mine.activity

import android.os.Bundle
import android.os.Message

import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivitySendWhitelistEmailBinding
import com.binance.mine.viewmodel.SendWhitelistEmailViewModel
import com.binance.mine.viewmodel.SendWhitelistEmailViewModelFactory
import ui.image.ViewModelHolder

@Route(path = "/mine/sendconfirmemail")
class SendWhitelistEmailActivity : BaseAppActivity<ActivitySendWhitelistEmailBinding>() {
    @JvmField
    var emailType = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_send_whitelist_email
    }

    override fun initData(savedInstanceState: Bundle?) {
        // getInt gives 0 when the key is absent, replacing the default 1. The !! throws if the
        // activity was started with no extras.
        emailType = intent.extras!!.getInt("emailType")
    }

    /**
     * No binding variable is set here, unlike screens that assign their view model.
     */
    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // This passes the current value of emailType: the value read in init, or 1 if init has not
        // run yet.
        val viewModel = SendWhitelistEmailViewModel(this, binding!!, emailType)
        viewModels.add(ViewModelHolder(viewModel, SendWhitelistEmailViewModelFactory(viewModel)))
    }

    override fun handleMessage2(msg: Message?) {}

    override fun onViewReady() {}
}
