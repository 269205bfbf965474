/*
 * Handles a tap on a withdraw-address row, choosing its behaviour from isBatchEdit. In batch edit
 * it flips the row's checkStatus between 0 and 1 and sets the select-all icon and tag. It then
 * redraws and calls refreshSelection. Otherwise it opens a new AddressDialog bound to the tapped
 * row. In that dialog, the left button goes to ConfirmDeleteListener. The right button picks
 * twoFaMode 0 and starts 2FA, or twoFaMode 1 and requestRemove, depending on the row's
 * whiteStatus.
 */
package com.binance.mine.viewmodel

import android.content.DialogInterface
import addressdialog.AddressDialog
import com.binance.mine.R
import com.binance.mine.adapter.WithdrawAddressAdapter
import com.binance.mine.bean.WithdrawAddressDetailItem
import com.binance.mine.databinding.ItemWithdrawAddressBinding

/**
 * 地址列表项点击回调。
 * - 批量编辑：切换当前项的勾选状态，并同步顶部"全选"图标；
 * - 单项：弹出 [AddressDialog]，左键确认删除；右键在未加入白名单时走 2FA 加入，否则发起移除。
 */
class AddressItemClickListener(
    private val viewModel: WithdrawAddressViewModel
) : WithdrawAddressAdapter.OnItemEditListener {

    override fun onItemEdit(
        binding: ItemWithdrawAddressBinding,
        position: Int,
        list: MutableList<WithdrawAddressDetailItem>,
        isBatchEdit: Boolean
    ) {
        viewModel.selectedIndex = position
        if (isBatchEdit) {
            // A batch tap targets no single row, so the index set just above is reset to -1.
            viewModel.selectedIndex = -1
            if (list[position].checkStatus == 1) {
                list[position].checkStatus = 0
            } else {
                list[position].checkStatus = 1
            }
            //判断勾选是否完成或者为空，完成显示点亮，否则灰色、
            var selected = false
            // selected turns true at the first row with checkStatus 0. For example, rows [1,1,0]
            // give true, a grey icon and tag "0". Rows [1,1,1] give false, the lit icon and tag
            // "1". An empty list also counts as all checked.
            for (item in list) {
                if (item.checkStatus == 0) {
                    selected = true
                    break
                }
            }
            if (!selected) {
                viewModel.binding.ivSelectAll.setImageResource(R.drawable.ic_check_all_selected)
                viewModel.binding.ivSelectAll.tag = "1"
            } else {
                viewModel.binding.ivSelectAll.setImageResource(R.drawable.ic_check_all_unselected)
                viewModel.binding.ivSelectAll.tag = "0"
            }
            viewModel.adapter.notifyDataSetChanged()
            viewModel.refreshSelection()
            return
        }
        // 单项模式，弹窗
        if (viewModel.dialog != null) {
            viewModel.dialog = null
        }
        viewModel.dialog = AddressDialog(viewModel.activity)
        viewModel.dialog?.let { addressDialog ->
            addressDialog.bind(list[position], position)
            // 左键确认删除，右键切换白名单状态
            addressDialog.setLeftOnClickListener(ConfirmDeleteListener(addressDialog, viewModel))
            addressDialog.setRightOnClickListener(DialogInterface.OnClickListener { _, _ ->
                if (list[position].whiteStatus == 0) {
                    viewModel.twoFaMode = 0
                    viewModel.startTwoFaVerification()
                } else {
                    viewModel.twoFaMode = 1
                    viewModel.requestRemove()
                }
                // The dialog closes after either branch has started its request.
                addressDialog.dismiss()
            })
            addressDialog.show()
        }
    }
}
