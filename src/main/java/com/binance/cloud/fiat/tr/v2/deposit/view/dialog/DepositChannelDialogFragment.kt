/*
 * Dialog that shows deposit channels in a two-column grid and hands the confirmed choice back
 * through the callback given to newInstance. Callers feed it data with setChannels, which may run
 * before or after the view exists. The list is kept in channelList and reaches the adapter either
 * at once or later in setupViews. Tapping a row records selectedChannel and redraws the whole list
 * so that only the matching row stays selected. The confirm button stays inactive while nothing is
 * selected, and confirming dismisses the dialog before the callback receives the channel.
 */
package com.binance.cloud.fiat.tr.v2.deposit.view.dialog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import fiat.channel.FiatDepositChannelHelper
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.databinding.FiatV2DepositDialogChannelBinding
import com.binance.cloud.fiat.tr.databinding.FiatV2DepositListItemChannelBinding
import com.cloud.lib.common.base.recyclerview.binding.BaseQuickVBAdapter
import com.cloud.lib.common.base.recyclerview.binding.BaseVBViewHolder
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrFiatDepositTracker
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2
import ui.decoration.DividerItemDecoration
import com.binance.cloud.fiat.tr.R
import model.NotificationLevel

class DepositChannelDialogFragment : NuiBaseDialogFragment2() {
    companion object Factory {
        /**
         * The callback is kept only on this instance, not in the fragment arguments.
         */
        fun newInstance(confirmClick: (FiatDepositChannelDto) -> Unit): DepositChannelDialogFragment {
            val fragment = DepositChannelDialogFragment()
            fragment.confirmClickListener = confirmClick

            return fragment
        }
    }

    private lateinit var binding: FiatV2DepositDialogChannelBinding

    /**
     * Current choice, matched against list items by channelType and bankNameEn rather than by
     * object identity.
     */
    private var selectedChannel: FiatDepositChannelDto? = null

    /**
     * True once onCreateCustomView has inflated binding; setChannels checks it so it does not push
     * data into the list before the views exist.
     */
    private fun isViewCreated() = this::binding.isInitialized

    private var confirmClickListener: ((FiatDepositChannelDto) -> Unit)? = null

    private val channelAdapter = ChannelAdapter()

    /**
     * Holds the last list passed to setChannels, so setupViews can apply it when the view is
     * created after the data has arrived.
     */
    private val channelList = mutableListOf<FiatDepositChannelDto>()

    init {
        setUseShowAndHideMode(true)
    }

    inner class ChannelAdapter :
        BaseQuickVBAdapter<FiatDepositChannelDto, FiatV2DepositListItemChannelBinding>() {

        @SuppressLint("NotifyDataSetChanged")
        override fun convert(
            holder: BaseVBViewHolder<FiatV2DepositListItemChannelBinding>,
            position: Int,
            item: FiatDepositChannelDto
        ) {
            val binding = holder.binding
            val ctx = binding.root.context
            binding.ivChannel.setImageResource(
                FiatDepositChannelHelper.getChannelIconRes(
                    item,
                    ctx
                )
            )
            binding.tvDesc.text = FiatDepositChannelHelper.getChannelDescription(item, ctx)

            // These channelType values show the bank-support label and all other values hide it;
            // setting both branches also resets rows that are recycled.
            if (item.channelType == 3 || item.channelType == 4 || item.channelType == 5 || item.channelType == 6 || item.channelType == 8) {
                binding.tvBankSupport.visibility = View.VISIBLE
            } else {
                binding.tvBankSupport.visibility = View.GONE
            }

            // A row is highlighted when it matches selectedChannel by channelType and bankNameEn,
            // and a null selection highlights no row.
            binding.clRoot.isSelected =
                (selectedChannel != null && selectedChannel?.channelType == item.channelType && selectedChannel?.bankNameEn == item.bankNameEn)

            // Each row click enables confirm and calls notifyDataSetChanged, because the
            // previously highlighted row can be anywhere in the list and must be redrawn as
            // unselected.
            binding.root.clickWithTrigger {
                TrFiatDepositTracker.trackFiatDepositChannelPopupItemClick()
                selectedChannel = item
                this@DepositChannelDialogFragment.binding.btnConfirm.setInactive(false)
                this@ChannelAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setupListeners() {
        binding.btnConfirm.clickWithTrigger {
            // Clicks do nothing while no channel is selected. Otherwise the dialog is dismissed
            // before the tracker and the callback run.
            selectedChannel?.let { channel ->
                dismissDialog()
                TrFiatDepositTracker.trackFiatDepositChannelPopupConfirmClick()
                confirmClickListener?.invoke(channel)
            }
        }
    }

    private fun setupViews() {
        // With no item animator, the full refresh after each selection rebinds rows without change
        // animations.
        binding.rvList.itemAnimator = null
        binding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(
                this@DepositChannelDialogFragment.context,
                2
            )
        }
        // Grid spacing comes from the horizontal and vertical dimension resources, which are set
        // as the right and bottom values of the divider rect.
        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                Rect(
                    0, 0,
                    requireContext().getDimenPxRes(
                        R.dimen.horizontal
                    ), requireContext().getDimenPxRes(
                        R.dimen.vertical
                    )
                )
            )
        )
        binding.rvList.adapter = channelAdapter
        // Applies any data that setChannels stored before the view existed.
        channelAdapter.setList(channelList)
        binding.notification.applyLevelStyle(NotificationLevel.LEVEL2)
        // Confirm starts inactive unless setChannels has already passed in a preselected channel.
        binding.btnConfirm.setInactive(this.selectedChannel == null)
    }

    /**
     * 外部数据设置
     */
    fun setChannels(
        list: List<FiatDepositChannelDto>,
        selectedChannel: FiatDepositChannelDto?
    ) {
        // The list is copied, so later changes to the caller's list do not reach the dialog.
        channelList.clear()
        channelList.addAll(list)
        // The new selection replaces any earlier one, even when it is null. The confirm button is
        // not updated here; onResume re-syncs it.
        this.selectedChannel = selectedChannel
        if (isViewCreated()) {
            channelAdapter.setList(channelList)
        }
    }

    override fun onCreateCustomView(container: FrameLayout): View {
        binding = FiatV2DepositDialogChannelBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Re-syncs confirm with selectedChannel, which setChannels may have changed without
        // updating the button.
        binding.btnConfirm.setInactive(this@DepositChannelDialogFragment.selectedChannel == null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }
}
