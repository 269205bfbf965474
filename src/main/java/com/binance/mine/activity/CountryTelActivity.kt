/*
 * Activity behind the /mine/country/codes route that inflates activity_country_tel and leaves all
 * picking logic to a CountryTelViewModel built over its binding. createModelGroup builds the model
 * with its factory, bindViewModels puts it into the binding's viewModel variable, and the
 * remaining lifecycle hooks do nothing.
 */
package com.binance.mine.activity

import android.os.Bundle
import android.os.Message
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.BaseAppActivity
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.ActivityCountryTelBinding
import com.binance.mine.viewmodel.CountryTelViewModel
import com.binance.mine.viewmodel.CountryTelViewModelFactory
import ui.image.ViewModelHolder

/** The country calling-code picker (the account navigator's navigateToCountryCode): its view model does the work. */
@Route(path = "/mine/country/codes")
class CountryTelActivity : BaseAppActivity<ActivityCountryTelBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_country_tel
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the single model added in createModelGroup. A list holding another type
        // throws ClassCastException here.
        binding?.viewModel = viewModels[0] as CountryTelViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        // binding!! throws if the binding has not been created yet, so this must run after the
        // layout is inflated.
        val viewModel = CountryTelViewModel(this, binding!!)
        viewModels.add(ViewModelHolder(viewModel, CountryTelViewModelFactory(viewModel)))
    }

    override fun handleMessage2(msg: Message?) {}

    override fun onViewReady() {}
}
