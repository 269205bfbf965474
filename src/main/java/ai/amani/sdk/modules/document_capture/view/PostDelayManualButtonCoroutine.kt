/*
 * Waits `delayMillis`, then sets up the camera, marks the view model cropped, enables manual crop
 * and notifies the fragment callback.
 */
package ai.amani.sdk.modules.document_capture.view

import kotlinx.coroutines.delay

/**
 * Coroutine for delayed manual button enablement.
 */
suspend fun postDelayManualButtonCoroutine(fragment: DocumentCaptureFrag, delayMillis: Long) {
    delay(delayMillis)
    fragment.setupCamera()
    fragment.viewModel!!.setIsCropped(true)
    fragment.enableManualCrop()
    fragment.fragmentCallBack!!.cb(null, true, null)
}
