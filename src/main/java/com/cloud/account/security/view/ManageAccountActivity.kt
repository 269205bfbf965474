/*
 * Account management screen reached through a router path. The back button finishes it, and both
 * the delete-account text and its row open delete-account navigation. All wiring lives in
 * initView.
 */
package com.cloud.account.security.view

import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.account.databinding.AccountSecurityActivityManageAccountBinding
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.middleware.base.BaseMidActivity
import account.security.AntiPhishingNavigator

/**
 * The router resolves this screen by this path string, so callers must use it exactly.
 */
@Route(path = "/account2/account/manage")
class ManageAccountActivity: BaseMidActivity<AccountSecurityActivityManageAccountBinding>() {
    override fun initView() {
        with(binding) {
            titleBar.setLeftClick {
                finish()
            }
            tvDeleteAccount.clickWithTrigger {
                AntiPhishingNavigator.navigateToDeleteAccount(this@ManageAccountActivity)
            }
            // The row repeats the text's action so taps anywhere on it navigate.
            llDeleteAccount.clickWithTrigger {
                AntiPhishingNavigator.navigateToDeleteAccount(this@ManageAccountActivity)
            }
        }
    }

    override fun initEvent() {

    }

}
