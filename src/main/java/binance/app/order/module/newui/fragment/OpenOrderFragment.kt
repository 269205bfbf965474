/*
 * Hosts the open-order screen. The base fragment inflates the layout from getLayoutId.
 * createModelGroup then builds one OpenOrderViewModel over the binding, and bindViewModels stores
 * it on the binding so that later handler messages reach it. AutoLcpMonitor is called during
 * creation, view creation and lcpEnd.
 */
package binance.app.order.module.newui.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOpenOrderBinding
import binance.app.order.module.newui.model.OpenOrderViewModel

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.misanor.apm.lcp.AutoLcpMonitor

import ui.image.ViewModelHolder

class OpenOrderFragment : BaseAppFragment<FragmentOpenOrderBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_open_order;
    }

    /**
     * Forwards every message to the bound view model. The !! operators throw if the binding, its
     * view model or the message is null, so messages must only arrive after bindViewModels.
     */
    override fun onHandleMessage(message: Message?) {
        getBinding()!!.viewModel!!.handlerMessage(message!!)
    }

    override fun initParams(bundle: Bundle?) {
    }

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // Index 0 is the holder added by createModelGroup, which is the only holder this class
        // adds.
        getBinding()!!.viewModel = viewModels[0] as OpenOrderViewModel
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = OpenOrderViewModel(this, getBinding()!!)
        val factory = BaseAppViewModel.createFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registration with the monitor happens before the base onCreate runs. The JSON names this
        // class and lists lcpEnd as its lcp method.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.order.module.newui.fragment.OpenOrderFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"OpenOrderFragment\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
