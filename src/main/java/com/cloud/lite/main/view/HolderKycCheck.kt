package com.cloud.lite.main.view

import com.cloud.lib.common.base.mvvm.BaseBindingFragment
import kyc.AccountAuthHelper
import kyc.KycChannel

/*
 * 功能：Holder 的 KYC 完成度檢查。
 * 行為：loading → 檢查 → hide。
 */
class HolderKycCheck(private val view: HomeFunctionView) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Casts without a check, so it throws if the host fragment is not a BaseBindingFragment;
        // no KYC service, or an unknown result, does not pass.
        val fragment = view.fragmentOf() as BaseBindingFragment<*>
        fragment.showLoadingDialog(true)
        val cancelled =
            AccountAuthHelper.kycServiceOf(view.context)?.startKycCompletionCheck(
                fragment.childFragmentManager,
                false,
                KycChannel.HOLDER,
            )
        fragment.hideLoadingDialog()
        return cancelled == true
    }
}
