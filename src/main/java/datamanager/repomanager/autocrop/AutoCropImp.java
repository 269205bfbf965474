/*
 * Wraps the API client's crop call for a multipart image and form fields in the shared chain: the
 * scheduler transformer, then retry on error, then error parsing.
 */
package datamanager.repomanager.autocrop;

import datamanager.model.autocrop.ResAutocrop;

import io.reactivex.Observable;

import java.util.Map;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AutoCropImp implements IAutocrop {
    @Override
    public Observable<ResAutocrop> getCroppedImage(Map<String, RequestBody> data, MultipartBody.Part image, String language, String token) {
        // Retry comes before onErrorResumeNext, so the parser sees only errors that outlast the
        // retries.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getCroppedImage(data, image, language, token ))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
