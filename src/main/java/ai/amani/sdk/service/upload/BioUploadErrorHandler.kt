/*
 * Reports a failed bio upload's error to the profile-fetch use case, tagged SELFIE, when one is
 * set.
 */
package ai.amani.sdk.service.upload

class BioUploadErrorHandler(private val hitBioUploadApi: HitBIOUploadApi): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        hitBioUploadApi.fetchProfileInfoUseCase?.onError(error, "SELFIE")
    }
}
