/*
 * Uploads a list of multipart image parts and text fields in one request through the API client,
 * and returns ResUploadSuccess through the shared retry and error-parsing chain.
 */
package datamanager.repomanager.upload;

import datamanager.model.upload.ResUploadSuccess;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadImp implements IUploadRepo {
    @Override
    public Observable<ResUploadSuccess> uploadImage(Map<String, RequestBody> data, List<MultipartBody.Part> images, String Authorization, String language) {
        // The images list and the data map go to the client as given, and nothing here checks for
        // an empty list.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().uploadImage(data, images, Authorization , language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }



}
