/*
 * Contract for MRZ requests, taking either a supplied bitmap or the image stored in the session,
 * with results and errors delivered through callbacks.
 */
package ai.amani.sdk.modules.document_capture.mrz

import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.mrz.MRZResult
import android.graphics.Bitmap

interface IGetMRZ {
    fun requestMRZ(
        image: Bitmap?,
        type: String,
        onComplete: (MRZResult) -> Unit,
        onError: (AmaniError) -> Unit
    )

    fun requestMRZ(
        type: String,
        onComplete: (MRZResult) -> Unit,
        onError: (AmaniError) -> Unit
    )
}
