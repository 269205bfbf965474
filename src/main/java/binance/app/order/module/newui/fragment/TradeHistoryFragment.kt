/*
 * Hosts the trade-history screen with one TradeHistoryViewModel, using the same message, binding
 * and monitor wiring as the other order fragments. Unlike them, it can take a filter preset before
 * its view model exists. The update methods store a date and two assets in fields, and
 * createModelGroup applies them once, when it builds the view model. The filter getters and
 * setCheckData reach the view model through safe calls, so they return null or do nothing until it
 * is bound.
 */
package binance.app.order.module.newui.fragment

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import binance.app.order.module.R
import binance.app.order.module.databinding.FragmentTradeHistoryBinding
import binance.app.order.module.newui.model.TradeHistoryViewModel

import com.binance.common.library.base.BaseAppFragment
import com.binance.common.library.base.BaseAppViewModel
import com.misanor.apm.lcp.AutoLcpMonitor

import ui.image.ViewModelHolder

class TradeHistoryFragment : BaseAppFragment<FragmentTradeHistoryBinding>() {
    private var defaultDate: Int? = 0
    private var defaultSide: Int? = 0

    override fun getLayoutId(): Int = R.layout.fragment_trade_history
    override fun onHandleMessage(message: Message?) {
        // Requires a bound view model and a non-null message, since the !! operators throw
        // otherwise.
        getBinding()!!.viewModel!!.handlerMessage(message!!)
    }

    override fun initParams(bundle: Bundle?) {}

    override fun lcpEnd() {
        super.lcpEnd()
        AutoLcpMonitor.onUpdateLcpView(this, "lcpEnd")
    }

    override fun bindViewModels(viewModels: List<BaseAppViewModel>) {
        // The cast matches the single TradeHistoryViewModel holder added in createModelGroup.
        getBinding()!!.viewModel = viewModels[0] as TradeHistoryViewModel
    }

    val checkBaseAsset: String?
        get() = getBinding()?.viewModel?.checkBaseAsset
    val date: Int?
        get() = getBinding()?.viewModel?.date

    val checkQuoteAsset: String?
        get() = getBinding()?.viewModel?.checkQuoteAsset
    val side: Int?
        get() = getBinding()?.viewModel?.side

    /**
     * The preset fields start at -1 and empty strings, which createModelGroup treats as no preset.
     * These fields are read only there.
     */
    private var checkDate = -1
    private var presetBaseAsset: String? = ""
    private var presetQuoteAsset: String? = ""

    fun updateCheckDate(date: Int) {
        checkDate = date
    }

    fun updatePresetBaseAsset(asset: String?) {
        presetBaseAsset = asset
    }

    fun updatePresetQuoteAsset(asset: String?) {
        presetQuoteAsset = asset
    }

    /**
     * Goes straight to the view model and, unlike the update methods, keeps nothing for later if
     * no view model is bound yet.
     */
    fun setCheckData(cDate: Int, checkBaseAsset: String?, checkQuoteAsset: String?, cSide: Int) {
        getBinding()?.viewModel?.setCheckData(cDate, checkBaseAsset, checkQuoteAsset, cSide)
    }

    override fun createModelGroup(viewModels: MutableList<ViewModelHolder>) {
        val viewModel = TradeHistoryViewModel(this, getBinding()!!)
        val factory = BaseAppViewModel.createFactory(viewModel)
        viewModels.add(ViewModelHolder(viewModel, factory))
        // Apply a filter preset given before the view model existed
        if (checkDate != -1 && !presetBaseAsset.isNullOrEmpty() && !presetQuoteAsset.isNullOrEmpty()) {
            // Worked case: after updateCheckDate(7) and asset presets "X" and "Y", this calls
            // setCheckData(7, "X", "Y", -1). The side is always -1 here. A preset lacking the date
            // or either asset applies nothing, and presets stored after this method has run are
            // not applied by it.
            viewModel.setCheckData(checkDate, presetBaseAsset, presetQuoteAsset, -1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registers with the monitor before super.onCreate. The JSON names this class and lcpEnd.
        AutoLcpMonitor.onCreate(
            this,
            "{\"enable\":true,\"name\":\"binance.app.order.module.newui.fragment.TradeHistoryFragment\",\"lcpMethod\":[\"lcpEnd\"],\"desc\":\"TradeHistoryFragment\"}"
        )
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return AutoLcpMonitor.onFragmentViewCreated(super.onCreateView(inflater, container, savedInstanceState), this)
    }
}
