/*
 * Contract for uploading a captured ID document of a given type, with start and completion
 * callbacks.
 */
package ai.amani.sdk.data.repository.id_capture

import ai.amani.sdk.model.UploadResultModel
import androidx.fragment.app.FragmentActivity

interface IDCaptureRepository {
    fun upload(
        activity: FragmentActivity,
        docType: String,
        onStart: () -> Unit,
        onComplete: (UploadResultModel) -> Unit
    )
}
