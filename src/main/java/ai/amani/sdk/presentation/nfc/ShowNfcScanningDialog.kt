/*
 * Opens the scanning bottom sheet on the activity's fragment manager, passing the dialog messages
 * as a parcelable argument.
 */
package ai.amani.sdk.presentation.nfc

import android.os.Bundle

internal fun NFCScanFragment.showNfcScanningDialog() {
    val fragmentManager = requireActivity().supportFragmentManager
    val bundle = Bundle().apply {
        putParcelable("nfc_dialog_messages", nfcDialogMessages)
    }
    nfcScanningModal.apply {
        arguments = bundle
        // The visibility check keeps the same dialog instance from being shown again while it is
        // on screen.
        if (!isVisible) show(fragmentManager, "NFCScanningBottomDialog")
    }
}
