/*
 * Sends the login request through the API client with no token, adding the shared scheduler, retry
 * and error-parsing steps.
 */
package datamanager.repomanager.login;

import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

public class LoginImp implements ILoginRepo {


    @Override
    public Observable<ResLogin> loginReq(ReqLogin login, String language) {
        // Any failure left after RetryAPI's retries is passed to ApiErrorHelper's parser.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().loginReq(login, language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
