/*
 * Closes the scanning modal, clears NFC state and returns to the home KYC screen, attaching an ID
 * result only when the flow is not NFC-only.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.HomeKYCResultModel
import androidx.navigation.fragment.findNavController

internal fun NFCScanFragment.completeNfcScanWithId() {
    nfcScanningModal.dismissSafely()
    viewModel.clearNFCState()

    // In NFC-only mode no result is written, so the home screen gets nothing from this path.
    if (args.dataModel.nfcOnly) {
        if (!findNavController().popBackStack(R.id.homeKYCFragment, false)) {
            findNavController().navigate(R.id.homeKYCFragment)
        }
    } else {
        with(findNavController()) {
            getBackStackEntry(R.id.homeKYCFragment).savedStateHandle.set(
                "type",
                HomeKYCResultModel(
                    "ID",
                    args.dataModel.configModel.version!!.type,
                )
            )
            // When the home screen cannot be popped to, it is opened by navigation instead.
            if (!popBackStack(R.id.homeKYCFragment, false)) {
                navigate(R.id.homeKYCFragment)
            }
        }
    }
}
