/*
 * Loads reference data for contracts from the API client: countries, provinces, cities, and
 * company or physical contract forms. Every method forwards its arguments unchanged and in the
 * same order, then applies the shared scheduler, retry and error-parsing chain. The class keeps no
 * fields, so instances are interchangeable and the calls are independent.
 */
package datamanager.repomanager.digitalcontract;

import datamanager.model.digitalcontract.City;
import datamanager.model.digitalcontract.CompanyForm;
import datamanager.model.digitalcontract.Country;
import datamanager.model.digitalcontract.Province;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import java.util.List;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

public class DContractImp implements DContractRepo {
    @Override
    public Observable<List<City>> getCities(String country_id, String language, String token) {
        // Cities are looked up by country_id alone, with no id argument, unlike provinces and
        // forms.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getCities(country_id, language, token))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<CompanyForm> getCompanyForm(String country_id, String language, String token, String id) {
        // Returns the same CompanyForm type as getPhysicalContract; only the client endpoint
        // differs.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getCompanyForm(country_id, language, token, id))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<List<Country>> getCountries(String country_id, String language) {
        // Countries take no token, so this call can be made without one.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getCountries(country_id, language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<CompanyForm> getPhysicalContract(String country_id, String language, String token, String id) {
        // Errors that outlast the retries are handed to ApiErrorHelper's parser, whose returned
        // Observable continues the stream.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getPhysicalContract(country_id, language, token, id))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<List<Province>> getProvinces(String country_id, String language, String token, String id) {
        // The province lookup takes both country_id and id, passed through in that order.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getProvinces(country_id, language, token, id))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }
}
