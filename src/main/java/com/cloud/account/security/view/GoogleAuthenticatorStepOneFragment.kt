/*
 * Shows the first setup step. It offers a market sheet for downloading the authenticator app and a
 * button that moves the hosting wizard forward. Bridge and params are set only through create.
 * While either is null, the null-safe calls skip navigation or the reset tracking.
 */
package com.cloud.account.security.view

import adapter.PageNavigator
import androidx.fragment.app.viewModels
import com.cloud.account.api.model.GoogleAuthParams
import com.cloud.account.databinding.AccountSecurityFragmentGoogleAuthStepOneBinding
import com.cloud.account.security.viewmodel.SecurityViewModel
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.toko.TokoForgetGATracker
import com.cloud.lib.common.utils.AppMarket
import com.cloud.lib.common.widget.dialog.MarketAppSheetDialog

class GoogleAuthenticatorStepOneFragment: BaseBindingFragment<AccountSecurityFragmentGoogleAuthStepOneBinding>() {
    /**
     * Navigator handed in by create; the wizard activity passes itself here.
     */
    private var bridge: PageNavigator? = null

    private var params: GoogleAuthParams? = null

    companion object{
        fun create(bridge: PageNavigator?, params: GoogleAuthParams?): GoogleAuthenticatorStepOneFragment {
            val fragment = GoogleAuthenticatorStepOneFragment()
            fragment.bridge = bridge
            fragment.params = params
            return fragment
        }
    }

    override val viewModel: SecurityViewModel by viewModels()

    override fun initEvent() {
        // Before advancing, the click is tracked, but only when isTokoSite is true and params has
        // isReset set to true.
        binding.tvBind.clickWithTrigger {
            if (AppProfile.isTokoSite()) {
                if (params?.isReset == true) {
                    TokoForgetGATracker.trackForgetGAStep1NextClick()
                }
            }
            bridge?.goToNextPage()
        }
        // Opens the market sheet, limited to the Google market entry, for the authenticator
        // package id.
        binding.downloadGoogleAuthContainer.clickWithTrigger {
            MarketAppSheetDialog.newInstance(
                listOf(AppMarket.MARKET_GOOGLE),"com.google.android.apps.authenticator2"
            ).show(childFragmentManager, "MarketAppSheetDialog")
        }
    }

    override fun initView() {
        // This step's exposure is tracked under the same isTokoSite and isReset condition as the
        // click.
        if (AppProfile.isTokoSite()) {
            if (params?.isReset == true) {
                TokoForgetGATracker.trackForgetGAStep1Exposure()
            }
        }
    }

}
