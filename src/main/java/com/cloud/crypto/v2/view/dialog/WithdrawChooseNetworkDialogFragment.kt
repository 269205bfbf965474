/*
 * Shows a bottom dialog that lists withdrawal networks, lets the user pick one, and hands the
 * choice to a callback on confirm. The caller builds it with create, which stores the callback,
 * and feeds data through updateNetworks, which can run before or after the view exists. The
 * selection lives in selectedNetwork and is shared by the adapter rows, the tip row and the
 * confirm button. Row clicks change that selection, then refresh the tip and redraw every row.
 * Confirm dismisses the dialog and passes on whatever is selected.
 */
package com.cloud.crypto.v2.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoV2DialogWithdrawChooseNetworkBinding
import com.cloud.crypto.databinding.CryptoV2ListItemWithdrawNetworkBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.ext.onDebouncedClick
import com.cloud.wallet.api.dto.CapitalNetwork
import ui.decoration.DividerItemDecoration

class WithdrawChooseNetworkDialogFragment : NuiBaseDialogFragment2() {

    private lateinit var binding: CryptoV2DialogWithdrawChooseNetworkBinding
    private val adapter = NetworkAdapter()
    /**
     * The dialog's own copy of the networks; updateNetworks refills it in place, so the adapter is
     * always handed this same list.
     */
    private var networks = mutableListOf<CapitalNetwork>()
    private var selectedNetwork : CapitalNetwork? = null

    /**
     * Two networks count as the same when both asset and network match, so a matching entry from a
     * new list still shows as selected.
     */
    private fun isSelected(network: CapitalNetwork): Boolean {
        return network.asset == selectedNetwork?.asset && network.network == selectedNetwork?.network
    }

    private var confirmClick : ((network:CapitalNetwork)-> Unit)? = null

    /**
     * Keeps the tip row and confirm button in step with the selection: with no network chosen the
     * tip is hidden and confirm is inactive. It reads binding, so it must not run before
     * onCreateCustomView.
     */
    private fun updateNetworkTip(){
        if (selectedNetwork == null) {
            binding.llNetworkTip.visibility = View.GONE
            binding.tvNetworkTip.text = getString(R.string.withdraw_network_tip_unselected)
            binding.btnConfirm.setInactive(true)
        } else {
            binding.llNetworkTip.visibility = View.VISIBLE
            binding.tvNetworkTip.text = getString(R.string.withdraw_network_tip_selected)
            binding.btnConfirm.setInactive(false)
        }
    }

    private fun setupListeners(){
        // The dialog is dismissed first, and the callback runs only if a network is selected; with
        // no selection nothing is reported.
        binding.btnConfirm.onDebouncedClick {
            dismissDialog()
            selectedNetwork?.let {
                confirmClick?.invoke(it)
            }
        }
    }

    private fun setupViews() {
        // With no item animator, the full refresh after each pick redraws rows without change
        // animations.
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(DividerItemDecoration(requireContext().getDimenPxRes(R.dimen.network_item_spacing)))
        binding.rvList.adapter = adapter
        // Shows any networks given through updateNetworks before the view existed.
        adapter.setList(networks)
        updateNetworkTip()
    }

    /**
     * May be called before the dialog is shown; the data is stored, and views are touched only
     * once the view exists.
     */
    fun updateNetworks(list:List<CapitalNetwork>,selectedNetwork:CapitalNetwork?){
        this.networks.clear()
        this.networks.addAll(list)
        this.selectedNetwork = selectedNetwork
        if (view != null) {
            adapter.setList(networks)
            updateNetworkTip()
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoV2DialogWithdrawChooseNetworkBinding.inflate(LayoutInflater.from(container.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    inner class NetworkAdapter : BaseQuickVBAdapter<CapitalNetwork,CryptoV2ListItemWithdrawNetworkBinding>(){
        override fun convert(
            holder: BaseVBViewHolder<CryptoV2ListItemWithdrawNetworkBinding>,
            position: Int,
            item: CapitalNetwork
        ) {
            holder.binding.run {
                clRoot.isSelected = isSelected(item)
                // The tag shows only when withdrawEnable is 0.
                tvNetworkTag.visibility = if (item.withdrawEnable == 0) View.VISIBLE else View.GONE
                tvNetwork.text = item.networkName
                try {
                    val currentCurrency =
                        CurrencyManager.getInstance().getCurrentCurrency()
                    // Fee in the current currency is the asset's fiat price times withdrawFee; for
                    // example, a price of 2000 and a fee of 0.005 give 10.
                    val feeUsd = NumberUtils.multiply(
                        ExchangeRateHandler.calcFiatPrice(
                            MarketService.getInstance().tradePairMap,item.asset, currentCurrency),
                        item.withdrawFee
                    ).toPlainString()
                    val value =
                        currentCurrency.symbol + " " + NumberUtils.formatINT(
                            feeUsd,
                            2,
                            0
                        )

                    // Fee in the asset, followed by its approximate value in the current currency
                    tvFee.text = String.format(
                        getString(R.string.withdraw_fee_format),
                        "${NumberUtils.formatINT(item.withdrawFee,16,0)} ${item.asset}(≈ $value)"
                    )
                } catch ( e : Exception){
                    // On failure the error is only printed and tvFee keeps whatever text it had.
                    e.printStackTrace()
                }
                clRoot.onDebouncedClick {
                    // Clicking the row that is already selected does nothing; otherwise every row
                    // is redrawn so the old choice loses its highlight.
                    if (!isSelected(item)) {
                        selectedNetwork = item
                        updateNetworkTip()
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    init {
        // The dialog sizes itself to its content instead of a fixed height.
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Supported way to build the dialog, since confirmClick can only be set here.
         */
        fun create(confirmClick : (network:CapitalNetwork)-> Unit): WithdrawChooseNetworkDialogFragment {
            return WithdrawChooseNetworkDialogFragment().apply {
                this.confirmClick = confirmClick
            }
        }
    }
}
