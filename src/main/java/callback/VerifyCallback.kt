package callback

import com.cloud.lib.common.base.dialog.BasePageDialogFragment
import com.cloud.twofa.api.model.data.PkAnd2FAUnionOptions

/**
 * Receives what a verification dialog (passkey, single or combination 2FA) collected; the dialog
 * stays open so that the receiver can close it once its request has an answer.
 */
interface VerifyCallback {
    fun onVerified(dialog: BasePageDialogFragment<*>, options: PkAnd2FAUnionOptions)
}
