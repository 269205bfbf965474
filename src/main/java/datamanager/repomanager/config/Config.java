/*
 * Fetches configuration for a language, app version and device type, and it sends no token.
 */
package datamanager.repomanager.config;

import datamanager.model.config.ResGetConfig;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

public class Config implements IConfig {
    @Override
    public Observable<ResGetConfig> getConfig(String language, String app_version, String device_type) {
        // The operators take effect only on subscription, but getApiClient() and getConfig(...)
        // are called as soon as this method runs.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getConfig(language,app_version, device_type ))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
