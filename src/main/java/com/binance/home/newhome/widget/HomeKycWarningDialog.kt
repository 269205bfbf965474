/*
 * Shows a KYC warning dialog built from a generated binding. Each time it starts, it logs an
 * exposure event and stores a per-user flag. It also wires the verify button to log a click, close
 * the dialog and open the KYC home screen.
 */
package com.binance.home.newhome.widget

import kyc.AccountAuthHelper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.binance.home.databinding.HomeDialogKycWarningBinding
import com.cloud.lib.common.constant.InternalStoreKey
import com.cloud.lib.common.ext.clickWithTrigger
import com.cloud.lib.common.monitor.sensors.standard.tracker.tr.TrRegisterTracker
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.uikit.dialog.NuiBaseDialogFragment2

/**
 * 首页 KYC 警告提示弹窗
 */
class HomeKycWarningDialog : NuiBaseDialogFragment2() {

    private lateinit var binding: HomeDialogKycWarningBinding

    /**
     * binding is assigned only here and read in onStart, so this must run before onStart.
     */
    override fun onCreateCustomView(container: FrameLayout): View {
        binding = HomeDialogKycWarningBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so the exposure event and the stored flag repeat whenever
        // the dialog becomes visible again.
        TrRegisterTracker.trackRegisterAccountGuideExposure()
        LocalStore.getInstance()
            .put(InternalStoreKey.getKeyWithUid("kyc_warning"), true)
        binding.btnVerify.clickWithTrigger {
            TrRegisterTracker.trackRegisterAccountGuideVerifyClick()
            dismissDialog()
            // When no KYC service is returned, the safe call skips navigation and the dialog
            // simply stays closed.
            AccountAuthHelper.getKycApiService(requireContext())
                ?.navigationToKycHome(requireContext(), true)
        }
    }

    companion object
}
