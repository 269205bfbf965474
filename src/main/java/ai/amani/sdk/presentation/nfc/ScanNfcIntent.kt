/*
 * Hands a received NFC intent and the fragment's context to the view model to scan.
 */
package ai.amani.sdk.presentation.nfc

import android.content.Intent

internal fun NFCScanFragment.scanNfcIntent(intent: Intent) {
    viewModel.scanNFC(intent, requireContext())
}
