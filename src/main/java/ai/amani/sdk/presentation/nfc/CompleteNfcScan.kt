/*
 * Finishes a successful NFC read by playing the done animation, clearing NFC state, handing a
 * result back to the home KYC screen and returning there.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.amani_sdk.R
import ai.amani.sdk.model.HomeKYCResultModel
import ai.amani.sdk.presentation.selfie.SelfieType
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

internal suspend fun NFCScanFragment.completeNfcScan() {
    nfcScanningModal.nfcScanningDoneAnimations()
    // Give the done animation time to play before leaving the screen
    delay(1000)
    viewModel.clearNFCState()
    findNavController().run {
        // The result goes into the home entry's saved state before popping, so that screen can
        // read it when it resumes; a null version throws here.
        getBackStackEntry(R.id.homeKYCFragment).savedStateHandle.set(
            "type",
            HomeKYCResultModel(
                "NF",
                args.dataModel.configModel.version!!.type,
                SelfieType.Unknown,
                args.dataModel.nfcOnly
            )
        )
        nfcScanningModal.dismissSafely()
        // If popping back to the home screen fails, the screen is opened by navigation instead.
        if (!popBackStack(R.id.homeKYCFragment, false)) {
            navigate(R.id.homeKYCFragment)
        }
    }
}
