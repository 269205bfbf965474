/*
 * Shows the KYC guide step after registration, with the icon animation playing and no left title
 * icon. Closing, through the right icon or back, tracks the click and hands off to
 * RegisterEventUtils.navigateToMain, finishing in its callback. Verifying tracks the click, opens
 * the KYC home through AccountAuthHelper's service and finishes at once.
 */
package com.cloud.auth.register.view

import kyc.AccountAuthHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.auth.databinding.AuthActivityRegisterKycGuideBinding
import com.cloud.auth.register.utils.RegisterEventUtils
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.ext.getDimenPxRes
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.middleware.base.BaseMidActivity
import com.cloud.lib.uikit.ext.setViewSize
import com.cloud.auth.R

@Route(path = "/auth/register/kycGuide")
class RegisterKycGuideActivity : BaseMidActivity<AuthActivityRegisterKycGuideBinding>() {
    override fun initEvent() {
        // no-op
    }

    override fun initView() {
        setupViews()
        setupListeners()
        TrRegisterTracker.trackRegisterKycGuidePageView()
    }

    private fun setupViews() {
        binding.titleBar.setLeftIcon(null)
        binding.titleBar.rightIconView.setViewSize(getDimenPxRes(R.dimen.lib_dimen_24))
        binding.ivIcon.playIfNotAnimating()
    }

    private fun setupListeners() {
        binding.titleBar.setRightIconClick { onCloseClick() }
        binding.btnVerify.clickWithTrigger { onVerifyClick() }
    }

    fun onCloseClick() {
        TrRegisterTracker.trackRegisterKycGuideCloseClick()
        RegisterEventUtils.navigateToMain(this) {
            finish()
        }
    }

    fun onVerifyClick() {
        TrRegisterTracker.trackRegisterKycGuideVerifyClick()
        // 认证页面
        AccountAuthHelper.getKycService(this)?.navigationToKycHome(this, true)
        finish()
    }

    override fun onBackPressed() {
        // The default back handling runs first, and then the close path also tracks the click and
        // navigates to main.
        super.onBackPressed()
        onCloseClick()
    }

    override fun onDestroy() {
        // The icon animation is stopped and cleared before the base class teardown.
        binding.ivIcon.stopAndClear()
        super.onDestroy()
    }
}
