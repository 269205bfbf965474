/*
 * Hosts the market screen by building a MarketNewViewModel from this fragment, its binding and its
 * handler, then registering it with a factory. bindViewModels then puts that view model on the
 * binding, and onHandleMessage forwards handler messages to it. The binding must already exist
 * when createModelGroup runs, because it is dereferenced there with !!. The fragment also reports
 * to AutoLcpMonitor at three points: it registers in onCreate before super, wraps the view built
 * by super.onCreateView, and reports from lcpEnd.
 */
package com.binance.home.newhome.ui

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.binance.common.library.ModelGroup
import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.binance.home.R
import com.binance.home.databinding.FragmentMarketNewBinding
import com.binance.home.newhome.viewmodel.MarketNewViewModel
import com.misanor.apm.lcp.AutoLcpMonitor

 class MarketNewFragment : BaseAppFragment<FragmentMarketNewBinding>() {
     override fun initParams(savedInstanceState: Bundle?) {}
     override fun getLayoutId(): Int {
         return R.layout.fragment_market_new
     }

     override fun createModelGroup(viewModels: MutableList<ModelGroup>) {
         val baseAppViewModel = MarketNewViewModel(
             this,
             getBinding()!!, handler
         )
         viewModels.add(
             ModelGroup(
                 baseAppViewModel,
                 BaseAppViewModel.createFactory(baseAppViewModel)
             )
         )
     }

     override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
         // The cast assumes index 0 holds the MarketNewViewModel added in createModelGroup.
         getBinding()?.viewModel = viewModels[0] as MarketNewViewModel
     }

     override fun onHandleMessage(msg: Message?) {
         // Throws if the message, the binding or its view model is null, for example when a
         // message arrives before bindViewModels has run.
         getBinding()!!.viewModel!!.handlerMessage(msg!!)
     }

     override fun lcpEnd() {
         super.lcpEnd()
         // Runs after the base class handling, tagged with the same method name listed in the
         // registration string.
         AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
     }

     override fun onCreate(savedInstanceState: Bundle?) {
         // Registers this fragment for LCP monitoring before it is created
         AutoLcpMonitor.onCreate(
             this,
             "{\"enable\":true,\"name\":\"com.binance.home.newhome.ui.MarketNewFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"Market\"}"
         )
         super.onCreate(savedInstanceState)
     }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         // The layout from the base class goes through the monitor, and the returned wrapper is
         // the view actually shown.
         return AutoLcpMonitor.wrapFragmentLayout(
             super.onCreateView(inflater, container, savedInstanceState),
             this
         )
     }
 }
