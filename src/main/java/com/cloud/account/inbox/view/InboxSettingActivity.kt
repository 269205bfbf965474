/*
 * Activity screen for turning two account-level push notification switches on and off, and for
 * enabling or disabling the inbox modules shown in a list. initView sets up the list, labels and
 * click handlers, then starts loading the modules and the switch states. initEvent's observers are
 * the only place the UI changes after a request. Changing a module needs 2FA first. The verified
 * dialog is kept in dialogFragment, the update goes through InboxModuleViewModel, and the
 * moduleStatus observer updates the adapter and InboxService's module list before dismissing that
 * dialog.
 */
package com.cloud.account.inbox.view

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountInboxActivitySettingBinding
import com.cloud.account.inbox.adapter.InboxModuleAdapter
import com.cloud.account.inbox.viewmodel.InboxModuleViewModel
import com.cloud.account.settings.viewmodel.SettingsViewModel2
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.lib.datacenter.inbox.InboxService
import com.cloud.lib.datacenter.inbox.dto.InboxModuleDto
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.data.SingleVerificationParams
import auth.twofa.TwoFaNavigatorLocator
import callback.VerifyCallback
import com.binance.cloud.twofa.api.type.AuthType
import sms.SmsType
import com.cloud.lib.uikit.ext.onSingleClick

/**
 * 推送通知管理
 */
@Route(path = "/account2/inbox/setting")
class InboxSettingActivity : BaseMidActivity<AccountInboxActivitySettingBinding>() {
    
    override val viewModel: InboxModuleViewModel by viewModels()
    private val settingViewModel by viewModels<SettingsViewModel2>()
    private val adapter = InboxModuleAdapter()
    private var selectedModule: InboxModuleDto? = null
    // 保存最终回调的Dialog引用，用于在onDestroy中销毁
    private var dialogFragment: BaseDialogFragment<*>? = null

    override fun initView() {
        binding.rvList.adapter = adapter
        binding.rvList.layoutManager = LinearLayoutManager(this)
        
        // 设置推送类型名称
        binding.orderFulfillmentGroup.tvName.text = getString(R.string.inbox_setting_order_fulfillment)
        binding.priceChangeGroup.tvName.text = getString(R.string.inbox_setting_price_change)
        
        // 设置点击事件
        setupClickListeners()
        
        // 加载数据
        viewModel.loadModules()
        // 加载推送开关状态
        settingViewModel.getNotificationSwitchStatus()
    }

    override fun initEvent() {
        viewModel.modules.observe(this) { 
            adapter.setList(it)
        }
        // The result is read as a pair: index 0 holds the moduleId and index 1 holds the status,
        // where 1 means not banned. For example, [7, 1] finds the item with moduleId 7 and sets
        // banned=false, while [7, 0] sets banned=true.
        viewModel.moduleStatus.observe(this) { 
            // index counts the items that do not match, so when a match is found it equals that
            // item's position. If nothing matches, dto is null, no item changes, but the dialog is
            // still dismissed.
            var index = 0
            val dto = adapter.dataList.firstOrNull { item ->
                val matched = item.moduleId == it[0]
                if (!matched) index++
                matched
            }
            dto?.let { item ->
                item.banned = it[1] != 1
                // The same position is written into InboxService's shared moduleList, which only
                // works if that list has the same order as the adapter's list.
                InboxService.getInstance().moduleList[index].banned = it[1] != 1
                adapter.setItem(index, item)
            }
            // Closes the verification dialog kept by onVerified only once the update result has
            // arrived.
            dialogFragment?.dismissAllowingStateLoss()
        }
        settingViewModel.notificationSwitchStatus.observe(this) {
            if(it == null) return@observe
            // A switch is checked only when its abbr is present in switchList with status true. A
            // null list or a missing entry leaves the switch unchecked.
            binding.orderFulfillmentGroup.switchView.isChecked = it.switchList?.find {
                it.abbr == "SOTN"
            }?.status == true
            binding.priceChangeGroup.switchView.isChecked = it.switchList?.find {
                it.abbr == "APA"
            }?.status == true
        }
        settingViewModel.notificationSwitch.observe(this) {
            if(it == null) return@observe
            // A single switch result updates only the switch with the matching abbr. Any other
            // abbr is ignored.
            if (it.abbr == "SOTN") {
                binding.orderFulfillmentGroup.switchView.isChecked = it.status
            } else if (it.abbr == "APA") {
                binding.priceChangeGroup.switchView.isChecked = it.status
            }
        }
    }
    
    /**
     * 设置点击事件监听
     */
    private fun setupClickListeners() {
        // 返回按钮
        binding.titlebar.setLeftIconClick {
            finish()
        }
        binding.orderFulfillmentGroup.btnSwitch.onSingleClick {
            // The request asks for the opposite of the displayed state; the switch itself changes
            // only when notificationSwitch reports the result.
            settingViewModel.switchOrderNotification(!binding.orderFulfillmentGroup.switchView.isChecked, "SOTN")
        }
        // Works the same way as the order fulfillment switch, using the APA abbr instead.
        binding.priceChangeGroup.btnSwitch.onSingleClick {
            settingViewModel.switchOrderNotification(!binding.priceChangeGroup.switchView.isChecked, "APA")
        }

        adapter.onItemClick = { item ->
            selectedModule = item
            
            // 检查2FA状态
            val isEnable = UserManager.getInstance().is2FAEnabled()
            if (isEnable) {
                // 如果2FA已启用，显示PageDialog验证
                TwoFaNavigatorLocator.findNavigator(this)
                    ?.startSingleVerification(
                        fragmentManager = supportFragmentManager,
                        params = PkAnd2FAUnionParams(
                            singleVerificationParams = SingleVerificationParams(
                            false, // 不让用户选择验证方式
                            authType = AuthType.AUTO, // 默认自动2FA验证
                            smsType = SmsType.INBOX // 默认短信验证类型为INBOX
                        )),
                        listener = object : VerifyCallback {
                            override fun onVerified(
                                pageDialog: BasePageDialogFragment<*>,
                                options: PkAnd2FAUnionOptions
                            ) {
                                // The dialog is stored here rather than dismissed, so it stays
                                // open until the moduleStatus observer or onDestroy closes it.
                                this@InboxSettingActivity.dialogFragment = pageDialog
                                val verifyResult = options.singleVerificationOptions
                                // Nothing is sent if there are no single verification options. The
                                // requested status is the opposite of the current one: a banned
                                // item sends 1 and an active item sends 0, which matches the
                                // moduleStatus rule that 1 means not banned.
                                verifyResult?.let { verify ->
                                    // 处理验证成功的结果
                                    viewModel.updateModuleStatus(this@InboxSettingActivity, item.moduleId, if(item.banned) 1 else 0,
                                        verify.authCode.takeIf {
                                            // The auth code goes in the SMS slot only for SMS
                                            // verification and in the Google slot only for Google
                                            // verification. The other slot gets null.
                                            verify.authType == AuthType.SMS
                                        },
                                        verify.authCode.takeIf {
                                            verify.authType == AuthType.GOOGLE
                                        })

                                }
                            }
                        }
                    )
            } else {
                // 如果2FA未启用，显示导航器提供的弹窗
                TwoFaNavigatorLocator.findNavigator(this)?.let {
                    // Without 2FA, no status update is sent. Only the guide dialog is shown, and
                    // only if a navigator and a dialog are returned.
                    it.createTwoFaGuideDialog()
                        ?.showDialog(supportFragmentManager)
                }
            }
        }
    }

    /**
     * Dismisses a verification dialog that may still be open if the activity is destroyed before
     * moduleStatus reports.
     */
    override fun onDestroy() {
        // 销毁最终回调的Dialog
        dialogFragment?.dismissAllowingStateLoss()
        super.onDestroy()
    }
}
