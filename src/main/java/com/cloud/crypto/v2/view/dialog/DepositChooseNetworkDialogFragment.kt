/*
 * Dialog that lists capital networks for deposit and lets the user pick one. The list and a
 * preselected network arrive through updateNetworks, which may run before the view exists;
 * setupViews then loads what was stored. Tapping a row makes it the selection and redraws all
 * rows. Whether a row is selected is worked out by comparing asset and network. Confirm closes the
 * dialog and passes the selection to confirmClick, and does nothing further if either is null.
 */
package com.cloud.crypto.v2.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoV2DialogDepositChooseNetworkBinding
import com.cloud.crypto.databinding.CryptoV2ListItemDepositNetworkBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import com.cloud.lib.uikit.ext.onSingleClick
import com.cloud.wallet.api.dto.CapitalNetwork
import ui.decoration.DividerItemDecoration

internal class DepositChooseNetworkDialogFragment : NuiBaseDialogFragment2() {

    companion object {
        fun newInstance(
            confirmClick: (CapitalNetwork) -> Unit
        ): DepositChooseNetworkDialogFragment {
            return DepositChooseNetworkDialogFragment().apply {
                this.confirmClick = confirmClick
            }
        }
    }

    private lateinit var binding: CryptoV2DialogDepositChooseNetworkBinding

    private val adapter = NetworkAdapter()
    private val networks = mutableListOf<CapitalNetwork>()
    internal var selectedNetwork: CapitalNetwork? = null
    internal var confirmClick: ((CapitalNetwork) -> Unit)? = null

    init {
        // WRAP_CONTENT lets the dialog height follow its content.
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoV2DialogDepositChooseNetworkBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())

        val dividerItemDecoration = DividerItemDecoration(
            requireContext().getDimenPxRes(R.dimen.networkListSpacing)
        )
        binding.rvList.addItemDecoration(dividerItemDecoration)
        binding.rvList.adapter = adapter
        // Loads whatever list updateNetworks stored before the view was created.
        adapter.setList(networks)

        // Reflects a network that was preselected before the view existed: it shows the tip and
        // enables confirm.
        updateConfirmState()
    }

    private fun setupListeners() {
        binding.btnConfirm.onSingleClick {
            // The dialog closes on every confirm tap, even when nothing is selected or no callback
            // is set.
            dismissDialog()
            selectedNetwork ?: return@onSingleClick
            confirmClick ?: return@onSingleClick
            confirmClick!!.invoke(selectedNetwork!!)
        }
    }

    private inner class NetworkAdapter : BaseQuickVBAdapter<CapitalNetwork,
            CryptoV2ListItemDepositNetworkBinding>() {
        override fun convert(
            holder: BaseVBViewHolder<CryptoV2ListItemDepositNetworkBinding>,
            position: Int,
            item: CapitalNetwork
        ) {
            holder.binding.run {
                // Selection is recomputed from selectedNetwork on every bind, so rows keep no
                // state of their own.
                clRoot.isSelected = item.isSelected
                // Networks whose depositEnable is 0 show the tag, but the click handler below
                // still lets them be selected.
                tvNetworkTag.visibility = if (item.disabledDeposit) View.VISIBLE else View.GONE
                tvNetwork.text = item.networkName
                // The listener is set again on each bind and captures that bind's item.
                clRoot.onSingleClick {
                    if (item.isSelected) return@onSingleClick // 已选中
                    selectedNetwork = item
                    updateConfirmState()
                    // A full refresh is needed because the previously selected row must also
                    // redraw as unselected.
                    notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Compares by asset and network rather than by identity, so a matching entry from a refreshed
     * list still shows as selected.
     */
    internal val CapitalNetwork.isSelected: Boolean
        get() {
            if (this.asset != selectedNetwork?.asset) return false
            return this.network == selectedNetwork?.network
        }

    private val CapitalNetwork.disabledDeposit: Boolean
        get() {
            // Only a value of exactly 0 counts as disabled.
            return this.depositEnable == 0
        }

    fun updateNetworks(
        list: List<CapitalNetwork>,
        selectedNetwork: CapitalNetwork?
    ) {
        networks.clear()
        networks.addAll(list)
        this.selectedNetwork = selectedNetwork
        // Without a view the binding is not ready, so only the stored list and selection change
        // here; setupViews picks them up later.
        if (view == null) return

        adapter.setList(networks)
        updateConfirmState()
    }

    /**
     * Touches binding, so call it only after onCreateCustomView has run.
     */
    internal fun updateConfirmState() {
        if (selectedNetwork == null) {
            binding.llNetworkTip.visibility = View.GONE
            binding.btnConfirm.setInactive(true)
        } else {
            binding.llNetworkTip.visibility = View.VISIBLE
            binding.tvNetworkTip.text = getString(R.string.deposit_network_tip)
            binding.btnConfirm.setInactive(false)
        }
    }

}
