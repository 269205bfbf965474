/*
 * On click, opens the KYC home when a KYC service exists for the context; otherwise does nothing.
 */
package com.cloud.lite.main.view

import android.widget.TextView
import kyc.AccountAuthHelper

class KycClickAction(private val fragment: LiteMainFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        AccountAuthHelper.kycServiceOf(fragment.requireContext())?.let { service ->
            service.navigationToKycHome(fragment.requireContext(), false)
        }
    }
}
