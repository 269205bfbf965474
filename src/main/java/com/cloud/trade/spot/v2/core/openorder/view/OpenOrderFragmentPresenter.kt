/*
 * Binds a fragment's RecyclerView to OpenOrderViewModel3 and exposes that list through
 * OpenOrderView. The list shows an order adapter followed by an empty-state adapter, both fed from
 * the view model store's orders. Refresh requests only set the store's polling flag, and the
 * polling observer then calls startOrderPoll. Row cancel and adjust actions go to the view model
 * and to an AdjustOrderPresenter. Results go to an optional OnOpenOrderFunctionListener, and
 * failed cancels open an error dialog. The init block creates the list adapter, builds the adjust
 * component while setting up the RecyclerView, and attaches the observers last.
 */
package com.cloud.trade.spot.v2.core.openorder.view

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.uikit.dialog.ButtonOrientation
import com.cloud.lib.uikit.dialog.TipDialog
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.adjustorder.view.AdjustOrderPresenter
import com.cloud.trade.spot.v2.core.adjustorder.view.AdjustOrderView
import com.cloud.trade.spot.v2.core.openorder.view.adapter.EmptyOrderAdapter
import com.cloud.trade.spot.v2.core.openorder.view.adapter.OpenOrderAdapter
import com.cloud.trade.spot.v2.core.openorder.viewmodel.OpenOrderViewModel3

class OpenOrderFragmentPresenter(
    private val fragment: BaseFragment,
    private val recyclerView: RecyclerView
) : OpenOrderView {

    /**
     * viewModel 延迟初始化
     */
    private val viewModel by fragment.viewModels<OpenOrderViewModel3>()
    private val emptyAdapter = EmptyOrderAdapter()
    private val listAdapter: OpenOrderAdapter
    private var functionListener: OnOpenOrderFunctionListener? = null
    /**
     * Assigned in setupRecyclerView during init, so openAdjustOrder and setMarketData can use it
     * once construction finishes.
     */
    private lateinit var adjustOrderComponent: AdjustOrderView

    init {
        val context = fragment.requireContext()
        // Row callbacks are bound here, so cancel and adjust taps on a row reach cancelOrder and
        // openAdjustOrder below.
        listAdapter = OpenOrderAdapter(
            context,
            ::cancelOrder,
            ::openAdjustOrder
        )
        fragment.injectExtraViewModel(viewModel)
        setupRecyclerView()
        observeViewModel()
    }

    private fun cancelOrder(order: SpotOrder) {
        viewModel.cancelOrder(order)
    }

    private fun observeViewModel() {
        val store = viewModel.store
        store.orders.observe(fragment) {
            // Each emission updates both adapters, so the empty state shows only when the list is
            // empty.
            emptyAdapter.updateEmptyState(it.isEmpty())
            listAdapter.submitOrders(it)

            // The first argument is the size of the list just submitted, and the second comes from
            // the view model; nothing is reported until a listener is set.
            functionListener?.onOrderCountChanged(it.size, viewModel.getOrderCount())
        }
        // The emitted value is not read, so every polling emission, including the one from
        // refreshOrders, starts a poll.
        store.polling.observe(fragment) {
            viewModel.startOrderPoll()
        }
        store.finished.observe(fragment) {
            functionListener?.onLoadingChanged()
        }
        store.cancelFailedOrders.observe(fragment) {
            // Each failed order adds "orderId, message; ", so two failures give "1, a; 2, b; ". An
            // empty list still opens the dialog.
            var result = ""
            it.forEach {
                result += "${it.orderId}, ${it.message}; "
            }
            showErrorDialog(result)
        }
        // Any loading emission calls lcpEnd3, whatever its value.
        store.loading.observe(fragment) {
            fragment.lcpEnd3()
        }
    }

    private fun setupRecyclerView() {
        // After a successful adjustment, the listener is told first and the orders are then
        // refreshed.
        adjustOrderComponent = AdjustOrderPresenter(fragment, object : AdjustOrderPresenter.AdjustOrderListener {
            override fun onSuccess() {
                functionListener?.onAdjustSuccess()
                refreshOrders()
            }
        })
        recyclerView.run {
            layoutManager = LinearLayoutManager(fragment.requireContext())
            // No item animations run when polled orders are resubmitted.
            itemAnimator = null
            // Orders come first and the empty-state item follows them in a single list.
            adapter = ConcatAdapter(listAdapter, emptyAdapter)
        }
    }

    /**
     * Confirming passes null to viewModel.cancelOrder, while a row cancel passes that row's order.
     */
    private fun showCancelAllDialog2() {
        TipDialog(
            context = fragment.requireContext(),
            contentText = fragment.requireContext().getString(R.string.o),
            tipIconResId = R.drawable.e
        ).also { dialog ->
            dialog.setCancelable(true)
            dialog.setHeader(dialog.context.getString(R.string.n))
            dialog.setButtonOrientation(ButtonOrientation.HORIZONTAL)
            dialog.setBtnTexts(dialog.context.getString(R.string.b), dialog.context.getString(R.string.a))
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    dialog.dismiss()
                }

                override fun onConfirmClick(view: View) {
                    dialog.dismiss()
                    viewModel.cancelOrder(null)
                }
            })
            dialog.show()
        }
    }

    /**
     * This dialog cannot be dismissed by back or an outside tap; its one visible button only
     * closes it.
     */
    fun showErrorDialog(msg: String) {
        TipDialog(
            context = fragment.requireContext(),
            contentText = msg,
            tipIconResId = R.drawable.d
        ).also { dialog ->
            dialog.setCancelable(false)
            dialog.setHeader(dialog.context.getString(R.string.g0))
            dialog.hideCancelBtn(true)
            dialog.setBtnTexts(dialog.context.getString(R.string.e), "")
            dialog.setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    dialog.dismiss()
                }

                override fun onConfirmClick(mView: View) {
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    fun openAdjustOrder(order: SpotOrder) {
        adjustOrderComponent.openAdjust(order)
    }

    override fun setMarketData(marketData: MarketData) {
        adjustOrderComponent.setMarketData(marketData)
    }

    override fun onSymbolSelected(symbol: String) {
        // The symbol is stored before polling is requested, so the store holds the new symbol when
        // the poll starts.
        viewModel.store.setSymbol(symbol)
        refreshOrders()
    }

    /**
     * Showing, hiding, refreshing and symbol changes all end in refreshOrders.
     */
    override fun onPageShown() {
        refreshOrders()
    }

    override fun onPageHidden() {
        refreshOrders()
    }

    override fun onRefresh() {
        refreshOrders()
    }

    override fun onDataLoaded() {
        // Any exception from stopPolling is printed and swallowed, so onDataLoaded never throws
        // from this call.
        try {
            viewModel.stopPolling()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showCancelAllDialog() {
        showCancelAllDialog2()
    }

    override fun refreshOrders() {
        viewModel.store.setPolling(true)
    }

    override fun setHidden(isHidden: Boolean) {
        viewModel.setHideOtherPairs(isHidden)
    }

    override fun setListHidden(isShow: Boolean) {
        // Passing true sets the list to GONE, and passing false makes it VISIBLE.
        recyclerView.visibility = if (!isShow) View.VISIBLE else View.GONE
    }

    override fun setOnOpenOrderFunctionListener(listener: OnOpenOrderFunctionListener) {
        // Only one listener is kept, and a new one replaces the old.
        this.functionListener = listener
    }
}
