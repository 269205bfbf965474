/*
 * Declares NFC operations that report through callbacks: uploading for a given type from a
 * fragment activity, and fetching MRZ data with separate success and error handlers.
 */
package ai.amani.sdk.data.repository.nfc

import ai.amani.sdk.model.UploadResultModel
import ai.amani.sdk.model.amani_events.error.AmaniError
import ai.amani.sdk.model.mrz.MRZResult
import androidx.fragment.app.FragmentActivity

internal interface NFCRepository {
    fun upload(
        activity: FragmentActivity, type: String, onComplete: (UploadResultModel) -> Unit
    )

    fun getMRZ(
        type: String, onComplete: (data: MRZResult) -> Unit, onError: (error: AmaniError) -> Unit
    )
}
