/*
 * Sends a ReqBioLogin through a separate client from NetworkManager.getApiClientBioLogin(), then
 * applies the same scheduler, retry and error-parsing steps as the other repositories.
 */
package datamanager.repomanager.upload_bio_login;

import datamanager.model.upload.bio_login.request.ReqBioLogin;
import datamanager.model.upload.bio_login.response.ResBioLogin;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

public class UploadBioImp implements IUploadRepoBio {
    @Override
    public Observable<ResBioLogin> uploadImage(ReqBioLogin login,String authorization, String language) {
        // Despite the uploadImage name, the body is the ReqBioLogin object, which is forwarded to
        // uploadImageBIO.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClientBioLogin().uploadImageBIO(login, authorization, language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }



}
