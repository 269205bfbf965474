/*
 * Shows a bottom dialog that lists withdrawal addresses, lets the user select one row and hands
 * the selection to a caller callback on confirm. The callbacks come in through newInstance.
 * Addresses come in through setAddresses, which may be called before or after the view exists. The
 * fragment's addressList, selectedAddress and adapter are shared by the setup code, the row click
 * handlers and removeAddress. Each change to the list or the selection ends with
 * updateConfirmButton, so the confirm button stays inactive while nothing is selected.
 */
package com.cloud.crypto.v2.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.crypto.R
import com.cloud.crypto.databinding.CryptoV2DialogWithdrawChooseAddressBinding
import com.cloud.crypto.databinding.CryptoV2ListItemWithdrawAddressBinding
import com.cloud.crypto.model.dto.WithdrawAddress
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import ui.decoration.DividerItemDecoration

/**
 * 提币 - 选择钱包弹窗
 */
internal class WithdrawChooseAddressDialogFragment : NuiBaseDialogFragment2() {

    /**
     * Assigned in onCreateCustomView, so any member that touches it expects the view to have been
     * created.
     */
    private lateinit var binding: CryptoV2DialogWithdrawChooseAddressBinding

    /**
     * Set only by newInstance. A null value means confirming or deleting does nothing beyond the
     * dialog's own changes.
     */
    private var confirmClick: ((WithdrawAddress) -> Unit)? = null
    private var deleteClick: ((WithdrawAddress) -> Unit)? = null

    /**
     * Selection is matched by id in isSelected rather than by object identity.
     */
    private var selectedAddress: WithdrawAddress? = null
    private val adapter = AddressAdapter()
    /**
     * The dialog's own copy of the addresses. It is filled by setAddresses, shrunk by
     * removeAddress and read by the empty-state checks.
     */
    private var addressList: MutableList<WithdrawAddress> = mutableListOf()

    init {
        // Lets the dialog size itself to the list instead of taking a fixed height.
        setCustomHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun updateConfirmButton() {
        // The button is inactive exactly when no address is selected.
        binding.btnConfirm.setInactive(selectedAddress == null)
    }

    private fun setupListeners() {
        binding.btnConfirm.clickWithTrigger {
            // The selection is read after dismissDialog, so the callback still receives the chosen
            // address.
            dismissDialog()
            selectedAddress?.let { confirmClick?.invoke(it) }
        }
    }

    private fun setupViews() {
        // Selecting a row rebinds every row, and with the animator removed that refresh redraws
        // without change animations.
        binding.rvList.itemAnimator = null
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                requireContext().getDimenPxRes(R.dimen.listItemSpacing)
            )
        )
        binding.rvList.adapter = adapter
        // Shows whatever setAddresses stored before the view existed.
        adapter.setList(addressList)

        // With no addresses, the list and confirm button are hidden and only the empty view
        // remains.
        if (addressList.isEmpty()) {
            binding.rvList.visibility = android.view.View.GONE
            binding.btnConfirm.visibility = android.view.View.GONE
            binding.emptyView.visibility = android.view.View.VISIBLE
        } else {
            binding.rvList.visibility = android.view.View.VISIBLE
            binding.btnConfirm.visibility = android.view.View.VISIBLE
            binding.emptyView.visibility = android.view.View.GONE
        }

        // Set initial button state
        updateConfirmButton()
    }

    /**
     * 移除地址
     */
    fun removeAddress(address: WithdrawAddress) {
        try {
            // The backing list and the adapter are updated separately because the empty check
            // below reads addressList. A removed address that was selected is also deselected.
            addressList.remove(address)
            // This check must run before selectedAddress changes. For example, with id 7 selected,
            // removing id 7 clears the selection and leaves the button inactive.
            if (isSelected(address)) {
                selectedAddress = null
            }
            // This method reads binding, so calling it before the view exists throws. The catch
            // below prints that exception.
            adapter.remove(address)

            // 如果列表为空，显示空状态
            if (addressList.isEmpty()) {
                binding.rvList.visibility = android.view.View.GONE
                binding.btnConfirm.visibility = android.view.View.GONE
                binding.emptyView.visibility = android.view.View.VISIBLE
            } else {
                binding.rvList.visibility = android.view.View.VISIBLE
                binding.btnConfirm.visibility = android.view.View.VISIBLE
                binding.emptyView.visibility = android.view.View.GONE
            }
            updateConfirmButton()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isSelected(address: WithdrawAddress): Boolean {
        // The result is false while nothing is selected. Otherwise it compares ids: selected id 3
        // against a row with id 3 gives true.
        return selectedAddress != null && address.id == selectedAddress!!.id
    }

    /**
     * 设置地址列表数据
     */
    fun setAddresses(list: List<WithdrawAddress>) {
        addressList.clear()
        addressList.addAll(list)
        // The previous selection may not be in the new list, so the selection is cleared.
        selectedAddress = null // Reset selection when updating addresses

        // Without a view, the list is only stored, and setupViews displays it later.
        if (view != null) {
            adapter.setList(addressList)
            if (addressList.isEmpty()) {
                binding.rvList.visibility = android.view.View.GONE
                binding.btnConfirm.visibility = android.view.View.GONE
                binding.emptyView.visibility = android.view.View.VISIBLE
            } else {
                binding.rvList.visibility = android.view.View.VISIBLE
                binding.btnConfirm.visibility = android.view.View.VISIBLE
                binding.emptyView.visibility = android.view.View.GONE
            }
            // Refresh button state after updating addresses
            updateConfirmButton()
        }
    }

    /**
     * The layout is inflated without attaching it, and the base class places the returned root.
     */
    override fun onCreateCustomView(container: FrameLayout): View {
        binding = CryptoV2DialogWithdrawChooseAddressBinding.inflate(
            LayoutInflater.from(container.context),
            container,
            false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are configured before listeners are attached.
        setupViews()
        setupListeners()
    }

    /**
     * This inner class reads and writes the fragment's selectedAddress, and it refreshes the
     * confirm button directly.
     */
    private inner class AddressAdapter : BaseQuickVBAdapter<WithdrawAddress, CryptoV2ListItemWithdrawAddressBinding>() {

        override fun convert(
            holder: BaseVBViewHolder<CryptoV2ListItemWithdrawAddressBinding>,
            position: Int,
            item: WithdrawAddress
        ) {
            val binding = holder.binding

            binding.tvLabel.text = item.label
            binding.tvAddress.text = item.address
            binding.tvNetwork.text = item.network

            // 显示或隐藏 memo
            if (item.addressTag.isNullOrEmpty()) {
                binding.tvMemo.visibility = View.GONE
            } else {
                binding.tvMemo.visibility = View.VISIBLE
                binding.tvMemo.text = item.addressTag
            }

            // 设置选中状态
            binding.clRoot.isSelected = isSelected(item)

            // 点击事件
            binding.clRoot.clickWithTrigger {
                // Tapping the row that is already selected does nothing, so a row cannot be
                // deselected here.
                if (!isSelected(item)) {
                    selectedAddress = item
                    updateConfirmButton() // Update button state immediately
                    // All rows are rebound, so the previously selected row loses its selected
                    // state and the new one gains it.
                    notifyDataSetChanged() // This will refresh the selection state
                }
            }

            // 删除按钮点击
            binding.ivDelete.clickWithTrigger {
                // This only reports the address to the caller. The list changes only through
                // removeAddress or setAddresses.
                deleteClick?.invoke(item)
            }
        }
    }

    companion object {

        /**
         * The callbacks are kept in fields rather than in fragment arguments.
         */
        fun newInstance(
            confirmClick: (WithdrawAddress) -> Unit,
            deleteClick: (WithdrawAddress) -> Unit
        ): WithdrawChooseAddressDialogFragment {
            val fragment = WithdrawChooseAddressDialogFragment()
            fragment.confirmClick = confirmClick
            fragment.deleteClick = deleteClick
            return fragment
        }
    }
}
