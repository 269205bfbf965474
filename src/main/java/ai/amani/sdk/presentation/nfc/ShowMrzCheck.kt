/*
 * Switches the screen to the MRZ check layout and turns NFC handling off in the view model.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.sdk.extentions.hide
import ai.amani.sdk.extentions.show

internal fun NFCScanFragment.showMrzCheck() {
    viewModel.apply {
        setNfcEnable(false)
        set(null)
    }
    binding.apply {
        infoLayout.hide()
        mrzCheckLayout.show()
    }
}
