/*
 * Hosts the order-history screen, wiring one OrderHistorysViewModel into the binding the same way
 * as the open-order fragment. It also exposes the view model's filter state. The read-only
 * properties and setCheckData use safe calls, so they yield null or do nothing until the binding
 * holds a view model. onHandleMessage, by contrast, requires one.
 */
package binance.app.order.module.newui.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentOrderHistorysBinding
import binance.app.order.module.newui.model.OrderHistorysViewModel

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.misanor.apm.lcp.AutoLcpMonitor

import ui.image.ViewModelHolder

class OrderHistorysFragment : BaseAppFragment<FragmentOrderHistorysBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_order_historys;
    }

    override fun onHandleMessage(message: Message?) {
        // Throws through the !! operators if the binding, the view model or the message is null.
        getBinding()!!.viewModel!!.handlerMessage(message!!)
    }

    override fun initParams(bundle: Bundle?) {}

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast relies on createModelGroup having added an OrderHistorysViewModel as its only
        // holder.
        getBinding()!!.viewModel = viewModels[0] as OrderHistorysViewModel
    }

    /**
     * Each filter getter reads the view model again on every access. It returns null while the
     * binding or its view model is absent, such as before bindViewModels has stored one.
     */
    val checkBaseAsset: String?
        get() = getBinding()?.viewModel?.checkBaseAsset
    val date: Int?
        get() = getBinding()?.viewModel?.date

    val checkQuoteAsset: String?
        get() = getBinding()?.viewModel?.checkQuoteAsset
    val side: Int?
        get() = getBinding()?.viewModel?.side

    /**
     * Passes the date, base asset, quote asset and side filter to the view model. If no view model
     * is bound yet, the call is dropped, because nothing here keeps the values.
     */
    fun setCheckData(cDate: Int, checkBaseAsset: String?, checkQuoteAsset: String?, cSide: Int) {
        getBinding()?.viewModel?.setCheckData(cDate, checkBaseAsset, checkQuoteAsset, cSide)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = OrderHistorysViewModel(this, getBinding()!!)
        val factory = BaseAppViewModel.createFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Monitor registration comes before super.onCreate. The JSON names this class and lcpEnd.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.order.module.newui.fragment.OrderHistorysFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"OrderHistorysFragment\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
