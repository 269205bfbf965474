/*
 * Shows the fragment_google_auth2 layout, driven by a GoogleAuth2ViewModel. createModelGroup pairs
 * that view model, built from this fragment and its binding, with its factory in a
 * ViewModelHolder. bindViewModels puts a received view model on the binding.
 */
package com.binance.mine.fragment

import android.os.Bundle
import android.os.Message
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.mine.R
import com.binance.mine.databinding.FragmentGoogleAuth2Binding
import com.binance.mine.viewmodel.GoogleAuth2ViewModel
import com.binance.mine.viewmodel.GoogleAuth2ViewModelFactory
import ui.image.ViewModelHolder

class GoogleAuth2Fragment : BaseAppFragment<FragmentGoogleAuth2Binding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_google_auth2
    }

    override fun onHandleMessage(msg: Message?) {

    }

    override fun initParams(params: Bundle?) {

    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 must hold a GoogleAuth2ViewModel, or the cast throws ClassCastException. When
        // the binding is null, nothing is set.
        getBinding()?.viewModel = viewModels[0] as GoogleAuth2ViewModel
    }

    override fun createModelGroup(viewModelHolders: MutableList<ViewModelHolder>) {
        // Requires the binding to exist already, because the non-null assertion throws on null.
        val viewModel = GoogleAuth2ViewModel(this, getBinding()!!)
        viewModelHolders.add(ViewModelHolder(viewModel, GoogleAuth2ViewModelFactory(viewModel)))
    }

}
