/*
 * Contract for uploading a document of a given type; callers that omit the flow get the camera
 * path by default.
 */
package ai.amani.sdk.data.repository.document

import ai.amani.sdk.model.UploadResultModel
import ai.amani.sdk.presentation.physical_contract_screen.GenericDocumentFlow
import androidx.fragment.app.FragmentActivity

interface DocumentRepository {
    fun upload(
        activity: FragmentActivity,
        docType: String,
        onStart: () -> Unit,
        onComplete: (UploadResultModel) -> Unit,
        genericDocumentFlow: GenericDocumentFlow = GenericDocumentFlow.DataFromCamera
    )
}
