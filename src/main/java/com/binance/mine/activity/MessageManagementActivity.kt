/*
 * Shows email and SMS message switches and keeps them in step with the view model. On start it
 * asks the view model to load the current settings and turns on each switch that is reported open.
 * Tapping a switch's mask opens a confirmation dialog, and only on confirm is the view model asked
 * to set that permission to the opposite of the switch's current state. After that, each switch
 * follows its own permission value from the view model.
 */
package com.binance.mine.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.binance.common.library.base.simple.BaseSimpleActivity
import com.binance.mine.R
import com.binance.mine.databinding.MineActivityMessageManagementBinding
import com.binance.mine.viewmodel.MessageManagementViewModel
import com.cloud.lib.common.ext.getColorRes
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.uikit.dialog.TipDialog
import ext.drawableClick
import ext.observeData

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/mine/messagemanagement")
class MessageManagementActivity :
    BaseSimpleActivity<MineActivityMessageManagementBinding, MessageManagementViewModel>() {

    override fun createViewModel(): MessageManagementViewModel {
        return MessageManagementViewModel()
    }

    override fun getStatusBarColor() = getColorRes(this, R.color.statusBar)

    override fun initData(savedInstanceState: Bundle?) {}

    override fun initContent() {
        setupStatusBar()
        setupClickListeners()
        observeViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_message_management
    }
    private fun setupStatusBar() {
        // Besides the status bar, this starts the settings load; its result arrives through the
        // messageDetail observer.
        viewModel.loadMessageDetail()
        setStatusBarColorWithPageBg(this)
    }

    private fun setupClickListeners() {
        binding?.titlebar?.setLeftClick {
            finish()
        }
        binding?.switchEmailMask?.drawableClick {
            showConfirmDialog(
                title = getString(R.string.mine_message_switch_tip),
                descRes = R.drawable.mine_ic_message_tip,
                onConfirm = {
                    viewModel.operateMessagePermission(true, !(binding?.switchEmail?.isChecked ?: false))
                }
            )
        }
        binding?.switchSmsMask?.drawableClick {
            showConfirmDialog(
                title = getString(R.string.mine_message_switch_tip),
                descRes = R.drawable.mine_ic_message_tip,
                onConfirm = {
                    viewModel.operateMessagePermission(false, !(binding?.switchSms?.isChecked ?: false))
                }
            )
        }
    }

    // Asks for confirmation; the switch is only toggled after the confirm button is pressed.
    private fun showConfirmDialog(
        title: String,
        descRes: Int,
        context: Context = this@MessageManagementActivity,
        onConfirm: () -> Unit
    ) {
        TipDialog(context, title, descRes).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            hideTipIcon(true)
            setBtnTexts(context.getString(R.string.mine_cancel), context.getString(R.string.mine_confirm))

            setDialogBtnClickListener(object : TipDialog.ButtonClickListener {
                override fun onCancelClick(view: View) {
                    dismiss()
                }

                override fun onConfirmClick(view: View) {
                    dismiss()
                    onConfirm.invoke()
                }
            })
        }.show()
    }
    private fun observeViewModel() {
        viewModel.messageDetail.observeData(this) {
            // This only switches on. A setting reported closed leaves the switch in whatever state
            // it already shows.
            if (it.isEmailOpen()) binding?.switchEmail?.setCheck(true)
            if (it.isSMSOpen()) binding?.switchSms?.setCheck(true)
        }

        viewModel.emailPermission.observeData(this) { isOpen ->
            binding?.switchEmail?.setCheck(isOpen!!)
        }

        // The pushPermission value drives the SMS switch, mirroring how emailPermission drives the
        // email switch.
        viewModel.pushPermission.observeData(this) { isOpen ->
            binding?.switchSms?.setCheck(isOpen!!)
        }
    }
}
