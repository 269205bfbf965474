/*
 * Sends ReqNfcOnly data for a customer through the API client, converting the type to text and
 * applying the shared retry and error-parsing chain.
 */
package datamanager.repomanager.uploadnfconly;

import datamanager.model.upload.ReqNfcOnly;
import datamanager.model.upload.ResUploadSuccess;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

public class UploadNfcOnlyImp implements IUploadNfcOnlyRepo {
    @Override
    public Observable<ResUploadSuccess> uploadNfcOnly(ReqNfcOnly data, String customer_id, int type, String language) {
        // The client takes type before customer_id, the reverse of this method's parameter order,
        // and a type of 3 is sent as the string "3".
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().uploadNfcOnly(data, String.valueOf(type), customer_id, language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
