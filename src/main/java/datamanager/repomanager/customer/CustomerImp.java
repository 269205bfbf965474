/*
 * Creates, reads, checks and updates a customer through the API client. Each of the four methods
 * builds the same chain around one client call: the scheduler transformer, retry driven by
 * RetryAPI, then ApiErrorHelper's parser as the fallback source. The class keeps no fields, so the
 * methods share no state and can be called in any order.
 */
package datamanager.repomanager.customer;

import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;
import datamanager.repomanager.autocrop.SchedulerHelper;

import io.reactivex.Observable;

import networkmanager.Rx.ApiErrorHelper;
import networkmanager.Rx.RetryAPI;
import networkmanager.common.network.NetworkManager;

import okhttp3.ResponseBody;

public class CustomerImp implements ICustomerRepo {
    @Override
    public Observable<ResCustomerDetail> createCustomerReq(ReqCreateCustomer customerInfo, String token, String language) {
        // A new ApiErrorHelper is created for each request rather than shared.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().createCustomerReq(customerInfo,token , language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<ResCustomerDetail> getCustomerDetail(String contentId, String token, String language) {
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getCustomerDetail(contentId, token, language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

    @Override
    public Observable<ResponseBody> getCustomerStatus(String contentId,  String language) {
        // This is the only call here that sends no token, and it yields a raw OkHttp ResponseBody,
        // which the subscriber must read and close.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().getCustomerStatus(contentId, language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }



    @Override
    public Observable<UpdatedCustomer> updateCustomerInfo(CustomerNewInfo customerInfo, String token, String language) {
        // Returns UpdatedCustomer rather than ResCustomerDetail, so callers of create and update
        // handle different response types.
        return SchedulerHelper.withSchedulers(NetworkManager.getApiClient().updateCustomerInfo(customerInfo,token , language))
                .retryWhen(RetryAPI.retryWithExponentialBackOff())
                .onErrorResumeNext(new ApiErrorHelper().getErrorParser());
    }

}
