/*
 * Requests a cropped image from the v2 API client and returns it as an Observable. The raw call is
 * wrapped with withSchedulers, then with retries driven by RetryAPI, then with ApiErrorHelper's
 * error parser.
 */
package datamanager.v2.repomanager.auto_crop

import datamanager.repomanager.autocrop.withSchedulers
import datamanager.v2.model.auto_crop.ReqAutoCropV2
import datamanager.v2.model.auto_crop.ResAutoCropV2

import io.reactivex.Observable

import networkmanager.Rx.ApiErrorHelper
import networkmanager.Rx.RetryAPI
import networkmanager.common.network.NetworkManager

class AutoCropImpV2 : AutoCropV2 {
    override fun getCroppedImage(
        request: ReqAutoCropV2,
        token: String?,
        lang: String?
    ): Observable<ResAutoCropV2> {

        // retryWhen resubscribes the whole upstream chain after each failure. onErrorResumeNext
        // only sees the errors that remain once retrying stops, and it replaces them with the
        // parser's result.
        return NetworkManager.getApiClientV2()
            .getCroppedImage(request, token, lang)
            .withSchedulers()
            .retryWhen(RetryAPI.retryWithExponentialBackOff())
            .onErrorResumeNext(ApiErrorHelper<ResAutoCropV2>().getErrorParser())

    }
}
