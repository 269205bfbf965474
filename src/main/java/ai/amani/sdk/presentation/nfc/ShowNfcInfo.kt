/*
 * Turns NFC handling on and shows the info layout in place of the MRZ check, reversing
 * showMrzCheck.
 */
package ai.amani.sdk.presentation.nfc

import ai.amani.sdk.extentions.hide
import ai.amani.sdk.extentions.show

internal fun NFCScanFragment.showNfcInfo() {
    viewModel.setNfcEnable(true)
    binding.apply {
        infoLayout.show()
        mrzCheckLayout.hide()
    }
}
