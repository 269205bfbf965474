/*
 * Uploads a captured ID through the SDK and reports the outcome through onComplete, mapping the
 * boolean callback to an UploadResultModel.
 */
package ai.amani.sdk.data.repository.id_capture

import ai.amani.sdk.Amani
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.data.mapper.UploadResultModelMapper
import ai.amani.sdk.model.UploadResultModel
import androidx.fragment.app.FragmentActivity

class IDCaptureRepoImp : IDCaptureRepository {
    override fun upload(
        activity: FragmentActivity,
        docType: String,
        onStart: () -> Unit,
        onComplete: (UploadResultModel) -> Unit
    ) {
        var result: UploadResultModel = UploadResultModel()

        runCatching {
            onStart()
            Amani.sharedInstance().IDCapture()
                .upload(activity, docType, object : IUploadCallBack {
                    override fun cb(isSuccess: Boolean) {
                        result = UploadResultModelMapper.map(isSuccess)
                        onComplete(result)
                    }
                })
        }.onFailure {
            // Only exceptions thrown synchronously by onStart or the upload call land here; the
            // default result then carries the throwable to onComplete.
            result.throwable = it
            onComplete(result)
        }
    }
}
