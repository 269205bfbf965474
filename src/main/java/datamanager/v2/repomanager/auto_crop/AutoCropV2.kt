/*
 * Declares the cropped-image request contract, which returns an Observable emitting ResAutoCropV2.
 */
package datamanager.v2.repomanager.auto_crop

import datamanager.v2.model.auto_crop.ReqAutoCropV2
import datamanager.v2.model.auto_crop.ResAutoCropV2

import io.reactivex.Observable

interface AutoCropV2 {
    /**
     * Token and language may both be null.
     */
    fun getCroppedImage(
        request: ReqAutoCropV2,
        token: String?,
        lang: String?
    ): Observable<ResAutoCropV2>
}
