/*
 * Shows deposit channels in a dialog anchored to the bottom of the screen, as a single-column
 * list, and reports the chosen one through confirmClick. The caller supplies the list with
 * setChannelList and may preset the adapter's selection with setSelectedPosition before the dialog
 * is shown. onViewCreated then binds the list and wires the close and confirm buttons.
 */
package com.binance.cloud.fiat.tr.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.tr.adapter.DepositChannelAdapter
import com.binance.cloud.fiat.tr.databinding.FiatDialogDepositChannelBinding
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.ext.clickWithTrigger

class DepositChannelDialog :
    BaseDialogFragment<FiatDialogDepositChannelBinding>() {
    private val channelAdapter by lazy { DepositChannelAdapter() }
    /**
     * Read once in initView, so it must be set before the view is created.
     */
    private var channelList: ArrayList<FiatDepositChannelDto>? = null

    init {
        customGravity = Gravity.BOTTOM
        customWindowAnimations = com.binance.cloud.fiat.tr.R.style.CLD_Dialog_InBottom_OutBottom
    }

    var confirmClick: ((channel: FiatDepositChannelDto) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside do not dismiss; the close icon and confirm do.
        dialog?.setCanceledOnTouchOutside(false)
        initView()
        addListener()
    }

    private fun initView() {
        channelAdapter.setList(channelList)
        binding.rvChannel.layoutManager = LinearLayoutManager(context)
        binding.rvChannel.adapter = channelAdapter
    }

    private fun addListener() {
        binding.ivClose.clickWithTrigger { dismissAllowingStateLoss() }
        binding.btnConfirm.clickWithTrigger {
            dismissAllowingStateLoss()
            channelList?.let {
                // Skips the callback when the selection is past the end, e.g. size 2 with position
                // 2.
                if (it.size > channelAdapter.selectedPosition) {
                    confirmClick?.invoke(it[channelAdapter.selectedPosition])
                }
            }

        }
    }

    fun setChannelList(list: ArrayList<FiatDepositChannelDto>) {
        this.channelList = list
    }

    fun setSelectedPosition(pos: Int) {
        channelAdapter.selectedPosition = pos
    }
}
