/*
 * Uploads the signature through the shared Amani instance and turns the outcome into an
 * UploadResultModel for a single completion callback.
 */
package ai.amani.sdk.data.repository.signature

import ai.amani.sdk.Amani
import ai.amani.sdk.data.mapper.UploadResultModelMapper
import ai.amani.sdk.interfaces.IUploadCallBack
import ai.amani.sdk.model.UploadResultModel

internal class SignatureRepoImp :
    SignatureRepository {
    override fun uploadSignature( onComplete: (data: UploadResultModel) -> Unit) {
        val model = UploadResultModel()
        try {
            // The upload's outcome is passed on in the model's success flag.
            Amani.sharedInstance().Signature().upload(object : IUploadCallBack {
                override fun cb(isSuccess: Boolean) = onComplete(UploadResultModelMapper.map(isSuccess))
            })
        } catch (ex: Throwable) {
            model.throwable = ex
            onComplete(model)
        }
    }

}
