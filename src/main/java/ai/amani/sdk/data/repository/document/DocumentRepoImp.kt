/*
 * Uploads a document through the SDK, picking the call by data source: camera data is uploaded by
 * the SDK from its own capture, while gallery data is read from the first picked URI and sent as
 * PDF bytes. Both paths map the boolean callback to an UploadResultModel.
 */
package ai.amani.sdk.data.repository.document

import ai.amani.sdk.Amani
import ai.amani.sdk.data.mapper.UploadResultModelMapper
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.model.UploadResultModel
import ai.amani.sdk.modules.document.FileWithType
import ai.amani.sdk.presentation.physical_contract_screen.GenericDocumentFlow
import androidx.fragment.app.FragmentActivity

class DocumentRepoImp : DocumentRepository {

    override fun upload(
        activity: FragmentActivity,
        docType: String,
        onStart: () -> Unit,
        onComplete: (UploadResultModel) -> Unit,
        genericDocumentFlow: GenericDocumentFlow
    ) {
        // Runs before either branch, so it fires even when reading the gallery file fails.
        onStart()
        when (genericDocumentFlow) {
            is GenericDocumentFlow.DataFromCamera -> {
                Amani.sharedInstance().Document().upload(
                    activity,
                    docType
                    , object : IUploadCallBack {
                        override fun cb(isSucess: Boolean) {
                            onComplete(UploadResultModelMapper.map(isSucess))
                        }
                    })
            }
            is GenericDocumentFlow.DataFromGallery -> {
                val documentList = arrayListOf<FileWithType>()
                // Only the first URI is read, fully into memory; an empty dataList or a null
                // stream throws here, so onComplete never runs.
                FileWithType(
                    activity.contentResolver.openInputStream(
                        genericDocumentFlow.dataList.first()
                    )?.use { it.readBytes() }!!, "application/pdf"
                ).apply(documentList::add)
                Amani.sharedInstance().Document().upload(
                    activity,
                    docType,
                    documentList,
                    object : IUploadCallBack {
                        override fun cb(isSucess: Boolean) {
                            onComplete(UploadResultModelMapper.map(isSucess))
                        }
                    }
                )
            }
        }
    }
}
