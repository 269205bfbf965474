package ai.amani.sdk.modules.document_capture.mrz

import datamanager.v2.model.auto_crop.ResAutoCropV2

/** No-op success callback for V2 auto-crop requests; the MRZ result arrives through the socket listener. */
internal object NoOpAutoCropCallback : (ResAutoCropV2) -> Unit {
    /**
     * Ignores the response because V2 results are delivered asynchronously over the socket.
     */
    override fun invoke(it: ResAutoCropV2) { /* no-op */ }
}
