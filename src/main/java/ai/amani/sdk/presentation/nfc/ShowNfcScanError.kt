/*
 * Shows the modal's error for one second, then closes it and sets the MRZ check state.
 */
package ai.amani.sdk.presentation.nfc

import kotlinx.coroutines.delay

internal suspend fun NFCScanFragment.showNfcScanError() {
    nfcScanningModal.showError()
    delay(1000)
    nfcScanningModal.dismissSafely()
    viewModel.setState(NFCScanState.ShowMRZCheck)
}
