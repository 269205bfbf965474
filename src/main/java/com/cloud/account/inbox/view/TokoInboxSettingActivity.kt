/*
 * Settings screen that lists inbox modules, lets the user switch each one on or off behind
 * two-factor verification, and controls an order/transaction notification switch. A module tap
 * opens single verification when 2FA is enabled, or a 2FA guide dialog when it is not. Once
 * verified, InboxModuleViewModel sends the new status. The moduleStatus observer then updates the
 * adapter item and the shared InboxService list, and closes the kept verification dialog. The
 * notification switch is set only from SettingsViewModel2 results, never directly by the tap.
 */
package com.cloud.account.inbox.view

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountTokoInboxActivitySettingBinding
import com.cloud.account.inbox.adapter.InboxModuleNewAdapter
import com.cloud.account.inbox.viewmodel.InboxModuleViewModel
import com.cloud.account.settings.viewmodel.SettingsViewModel2
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.common.ext.setStatusBarColorWithPageBg
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.selection.NuiSwitch
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.data.SingleVerificationParams
import callback.VerifyCallback
import auth.twofa.TwoFaNavigatorLocator
import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType
import viewext.tap

@Route(path = "/account2/tokoInbox/setting")
class TokoInboxSettingActivity : BaseMidActivity<AccountTokoInboxActivitySettingBinding>() {

    private val inboxAdapter = InboxModuleNewAdapter()
    /**
     * Holds the dialog given to onVerified so it stays open until the status result arrives. It is
     * dismissed by the moduleStatus observer or in onDestroy.
     */
    private var verifyDialog: BaseDialogFragment<*>? = null
    private val settingViewModel: SettingsViewModel2 by viewModels()
    private fun setupListeners() {
        binding.titlebar.setLeftIconClick {
            finish()
        }
        inboxAdapter.onItemClick = {
            selectedModule = it
            if (UserManager.getInstance().is2FAEnabled()) {
                TwoFaNavigatorLocator.findNavigator(this)?.startSingleVerification(
                    this@TokoInboxSettingActivity.supportFragmentManager,
                    PkAnd2FAUnionParams(
                        singleVerificationParams = SingleVerificationParams(
                            false,
                            authType = AuthType.AUTO,
                            smsType = SmsType.INBOX,
                        )
                    ),
                    listener = object : VerifyCallback {
                        // Only acts when singleVerificationOptions is non-null; otherwise no
                        // request is sent and the dialog stays referenced.
                        override fun onVerified(
                            dialog: BasePageDialogFragment<*>,
                            options: PkAnd2FAUnionOptions,
                        ) {
                            verifyDialog = dialog
                            val params= options.singleVerificationOptions
                            if (params != null) {
                                // Requests the opposite state: a banned module sends status 1,
                                // which the observer reads as not banned. The code goes into
                                // smsCode or googleCode by authType; any other auth type sends
                                // neither.
                                viewModel.updateModuleStatus(
                                    context = this@TokoInboxSettingActivity, moduleId = it.moduleId,
                                    status = if (it.banned) 1 else 0,
                                    smsCode = if (params.authType == AuthType.SMS) params.authCode else null,
                                    googleCode = if (params.authType == AuthType.GOOGLE) params.authCode else null
                                )
                            }
                        }
                    })
            } else {
                // If no navigator is found, the safe call makes the tap do nothing.
                TwoFaNavigatorLocator.findNavigator(this)?.createTwoFaGuideDialog()
                    ?.showDialog(
                        this@TokoInboxSettingActivity.supportFragmentManager
                    )
            }
        }
    }

    override val viewModel: InboxModuleViewModel by viewModels()

    override fun initEvent() {

        viewModel.modules.observe(this) {
            inboxAdapter.setList(it)

        }
        // it[0] is the module id, it[1] the new status (1 means not banned)
        viewModel.moduleStatus.observe(this) {
            // Finds the item by moduleId. For example, an emission of [5, 0] marks module 5 as
            // banned, since 0 != 1.
            var module: InboxModuleDto? = null
            var index = 0
            for ((cIndex, item) in inboxAdapter.dataList.withIndex()) {
                if (item.moduleId == it[0]) {
                    item.banned = it[1]!=1
                    module = item
                    (InboxService.getInstance().moduleList[cIndex]).banned = it[1]!=1
                    index = cIndex
                    break
                }
            }
            // When no item matches, the adapter is left unchanged, but the dialog below is still
            // dismissed.
            module?.let {
                inboxAdapter.setItem(index, it)
            }
            verifyDialog?.dismissAllowingStateLoss()
        }

        settingViewModel.notificationSwitchStatus.observe(this){
            // Null emissions are ignored so the switch keeps its current state.
            if (it==null) return@observe
            binding.orderTransactionNotification.switchView.isChecked = it.switchStatus
        }
        settingViewModel.notificationSwitch.observe(this){
            if (it==null)return@observe
            // Only the "ALL" entry drives this switch, matching the funcType sent by the row tap.
            if (it.abbr == "ALL") {
                binding.orderTransactionNotification.switchView.isChecked = it.status
            }
        }
        // The status is fetched only for a logged-in user; otherwise the switch keeps its default
        // state.
        if (UserManager.getInstance().isLogin()) {
            settingViewModel.getNotificationSwitchStatus()
        }
    }

    override fun initView() {
        setStatusBarColorWithPageBg()

        binding.rvList.adapter = inboxAdapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        val subroot = binding.orderTransactionNotification.root
        binding.orderTransactionNotification.tvName.text = getString(R.string.toko_inbox_setting_title_order_notification)
        subroot.tap {
            // Sends the inverse of the current checked state. The switch changes only when
            // notificationSwitch emits a result.
            settingViewModel.switchOrderNotification(
                status = !binding.orderTransactionNotification.switchView.isChecked,
                funcType = "ALL"
            )
        }

        setupListeners()
        viewModel.loadModules()
    }

    override fun onDestroy() {
        // Dismisses any pending verification dialog before the activity is torn down. State loss
        // is allowed because this may run after state is saved.
        verifyDialog?.dismissAllowingStateLoss()
        super.onDestroy()
    }

    private var selectedModule: InboxModuleDto? = null
}
