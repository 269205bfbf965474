/*
 * Handles a tap on one withdrawal-address row in one of two modes, chosen by isBatchEdit. In batch
 * mode it flips the row's checkStatus between 0 and 1. It then checks whether every row is
 * checked, sets the select-all icon and its tag to match, and refreshes the adapter and the view
 * model's edit buttons. Otherwise it builds a new EditAddressDialog for the tapped item. The
 * dialog's left button deletes the address, and its right button either starts authorization or
 * removes the address from the whitelist. It writes currentPosition and currentOption on the
 * shared view model so the later view-model calls can read which row and action were chosen.
 */
package com.binance.mine.viewmodel

import android.content.Context
import android.content.DialogInterface

import com.binance.mine.adapter.WithdrawAddressAdapter
import com.binance.mine.bean.WithdrawAddressDetailItem
import com.binance.mine.databinding.ItemWithdrawAddressBinding
import com.binance.mine.dialog.EditAddressDialog
import com.binance.mine.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WithdrawAddressViewModelAdapterClosure2x1(
    private val viewModel: WithdrawAddressViewModel
) : WithdrawAddressAdapter.OnItemEditListener {

    override fun onEdit(
        binding: ItemWithdrawAddressBinding,
        position: Int,
        list: List<WithdrawAddressDetailItem>,
        isBatchEdit: Boolean
    ) {
        viewModel.currentPosition = position
        if (isBatchEdit) {
            // Batch mode acts on many rows, so the position stored just above is replaced with -1.
            viewModel.currentPosition = -1

            // 选中
            if (list[position].checkStatus == 1) {
                list[position].checkStatus = 0
            } else {
                list[position].checkStatus = 1
            }

            // 判断是否全选
            var isAllSelected = true
            // Any row with checkStatus 0 makes isAllSelected false. For example, checks 1, 1, 0
            // give false, and the icon shows unchecked with tag "0".
            list.forEach {
                if (it.checkStatus == 0) {
                    isAllSelected = false
                    return@forEach
                }
            }
            if (isAllSelected) {
                viewModel.mBinding.ivSelectAll.setImageResource(R.drawable.ic_common_check_true)
                viewModel.mBinding.ivSelectAll.tag = "1"
            } else {
                viewModel.mBinding.ivSelectAll.setImageResource(R.drawable.ic_common_check_false)
                viewModel.mBinding.ivSelectAll.tag = "0"
            }

            viewModel.adapter.notifyDataSetChanged()
            viewModel.updateEditButtons()
        } else {
            // 修改，删除， 解除白名单
            if (viewModel.editDialog != null) {
                viewModel.editDialog = null
            }
            // The view is cast to Context, so the view model's view must be a Context for the
            // dialog to be built.
            viewModel.editDialog = EditAddressDialog(viewModel.view as Context)
            viewModel.editDialog?.let { dialog ->
                dialog.setCoinData(list[position], position)
                dialog.setLeftOnClickListener(DialogInterface.OnClickListener { dialogInterface, which ->
                    dialog.dismiss()
                    // currentOption 2 marks a delete. The right button sets 0 for authorization
                    // and 1 for whitelist removal.
                    viewModel.currentOption = 2
                    viewModel.deleteAddress()
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                })
                dialog.setRightOnClickListener(DialogInterface.OnClickListener { dialogInterface, which ->
                    if (list[position].whiteStatus == 0) {
                        viewModel.currentOption = 0
                        viewModel.jumpToAuth()
                    } else {
                        viewModel.currentOption = 1
                        viewModel.removeFromWhitelist()
                    }

                    dialog.dismiss()
                    SensorsDataAutoTrackHelper.trackDialog(dialogInterface, which)
                })
                dialog.show()
            }
        }
    }

}
