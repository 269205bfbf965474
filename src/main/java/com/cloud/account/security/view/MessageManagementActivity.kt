/*
 * Screen with one email switch and one SMS switch, whose states come from the view model and whose
 * user changes go through a confirmation dialog. initView starts loading the detail, and the
 * observers in initEvent set both switches from the view model's LiveData through clickCheck. A
 * user toggle opens the dialog. Confirming passes the new state to operateMessagePermission, while
 * cancel, back or an outside tap puts the switch back.
 */
package com.cloud.account.security.view

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountSecurityActivityMessageManagementBinding
import com.cloud.account.security.viewmodel.MessageManagementViewModel
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.dialog.TipDialog

@Route(path = "/account2/messagemanagement")
class MessageManagementActivity : BaseMidActivity<AccountSecurityActivityMessageManagementBinding>() {

    /**
     * Lazily created by the activity's ViewModel store and exposed through the viewModel override
     * below.
     */
    private val messageViewModel by viewModels<MessageManagementViewModel>()

    override fun initEvent() {
        binding.titleBar.setLeftClick { finish() }
        // The lambda receives the switch's new checked state; the first argument true selects
        // email, false selects SMS.
        binding.accountMessageEmailSwitch.setOnCheckListener { b -> showConfirmDialog(true, b) }

        binding.accountMessageSmsSwitch.setOnCheckListener { b -> showConfirmDialog(false, b) }

        // msgDetail sets both switches at once from the loaded detail; flag below updates only the
        // email switch and savedFlag only the SMS switch.
        viewModel.uiState.msgDetail.observe(this) {
            binding.accountMessageEmailSwitch.clickCheck(it.isEmailOpen, false)
            binding.accountMessageSmsSwitch.clickCheck(it.isSMSOpen, false)
        }
        viewModel.uiState.flag.observe(this) {
            binding.accountMessageEmailSwitch.clickCheck(it, false)
        }
        viewModel.uiState.savedFlag.observe(this) {
            binding.accountMessageSmsSwitch.clickCheck(it, false)
        }
    }

    override fun initView() {
        viewModel.loadMessageDetail()
    }

    override val viewModel: MessageManagementViewModel
        get() = messageViewModel

    /**
     * status is the state the user just toggled to, so restoring means applying !status; for
     * example, turning SMS on and cancelling sets it back off.
     */
    fun showConfirmDialog(isEmail: Boolean, status: Boolean) {
        val tipDialog = TipDialog(
            this,
            getString(R.string.account_message_switch_tip),
            R.drawable.account_message_dialog_icon
        )
        // Both calls let back presses and outside taps cancel the dialog, which runs the cancel
        // listener below.
        tipDialog.setCancelable(true)
        tipDialog.setCanceledOnTouchOutside(true)
        // Put the switch back to the state it had before the user toggled it
        fun putSwitchBack() {
            if (isEmail) {
                binding.accountMessageEmailSwitch.clickCheck(!status, false)
            } else {
                binding.accountMessageSmsSwitch.clickCheck(!status, false)
            }
        }
        // Dismissed by back or an outside tap: put the switch back as well
        tipDialog.setOnCancelListener { putSwitchBack() }
        tipDialog.hideTipIcon(true)
        tipDialog.setHeader("")
        val positive = getString(R.string.account_dialog_positive)
        val negative = getString(R.string.account_dialog_negative)
        tipDialog.setBtnTexts(positive, negative)
        // Every button dismisses first; only confirm commits, calling
        // operateMessagePermission(isEmail, status), for example (true, true) when email was
        // switched on.
        val listener = object : TipDialog.ButtonClickListener {
            override fun onCancelClick(view: View) {
                tipDialog.dismiss()
                putSwitchBack()
            }

            override fun onConfirmClick(view: View) {
                tipDialog.dismiss()
                viewModel.operateMessagePermission(isEmail, status)
            }

        }
        tipDialog.setDialogBtnClickListener(listener)
        tipDialog.show()
    }

}
