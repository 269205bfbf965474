/*
 * Static screen for account deletion: it shows a hint text and a button that opens the chat
 * service, and its title bar's left button closes it. All wiring sits in initView, and initEvent
 * is left empty.
 */
package com.cloud.account.security.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.R
import com.cloud.account.databinding.AccountSecurityActivityDeleteAccountBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import app.chat.ActivityNavigator

@Route(path = "/account2/account/delete")
class DeleteAccountActivity : BaseMidActivity<AccountSecurityActivityDeleteAccountBinding>() {

    override fun initView() {
        binding.tvHint.text = getString(R.string.Z)
        binding.titleBar.setLeftClick { finish() }
        binding.btnContactSupport.clickWithTrigger {
            ActivityNavigator.openChatService(this@DeleteAccountActivity)
        }
    }

    override fun initEvent() {
    }
}
