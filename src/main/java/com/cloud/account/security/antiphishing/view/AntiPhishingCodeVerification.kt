package com.cloud.account.security.antiphishing.view

import androidx.fragment.app.FragmentActivity
import auth.twofa.TwoFaNavigatorLocator
import callback.VerifyCallback
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.account.security.antiphishing.viewmodel.AntiPhishingViewModel
import com.cloud.lib.common.base.dialog.BaseDialogFragment
import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions
import com.cloud.twofa.api.model.data.PkAnd2FAUnionParams
import com.cloud.twofa.api.model.data.SingleVerificationParams
import sms.SmsType

/**
 * The second factor's check of a new anti-phishing code, shared by the create and change pages: the 2FA
 * dialog, then the view model sets [code]. [keepDialog] gets the dialog, so the page can dismiss it when it
 * is torn down while the dialog still shows.
 */
internal fun FragmentActivity.verifyAntiPhishingCode(
    viewModel: AntiPhishingViewModel,
    code: String,
    keepDialog: (BaseDialogFragment<*>) -> Unit
) {
    TwoFaNavigatorLocator.findNavigator(context = this)
        ?.startSingleVerification(
            fragmentManager = supportFragmentManager,
            params = PkAnd2FAUnionParams(
                singleVerificationParams =
                SingleVerificationParams(
                    false,
                    authType = AuthType.AUTO,
                    smsType = SmsType.ANTI_PHISHING
                )
            ),
            listener = object : VerifyCallback {
                override fun onVerified(
                    dialog: BasePageDialogFragment<*>,
                    options: PkAnd2FAUnionOptions
                ) {
                    keepDialog(dialog)
                    // Nothing is submitted when the result carries no single
                    // verification options.
                    options.singleVerificationOptions?.apply {
                        viewModel.setAntiPhishingCode(
                            activity = this@verifyAntiPhishingCode,
                            antiPhishingCode = code,
                            authCode = this.authCode,
                            authType = this.authType
                        )
                    }
                }
            }
        )
}

/**
 * Without 2FA on, a code is never submitted: the user is only offered the dialog to turn 2FA on, and
 * nothing happens if no navigator is found.
 */
internal fun FragmentActivity.showTwoFaGuide() {
    TwoFaNavigatorLocator.findNavigator(context = this)
        ?.createTwoFaGuideDialog()
        ?.showDialog(supportFragmentManager)
}
