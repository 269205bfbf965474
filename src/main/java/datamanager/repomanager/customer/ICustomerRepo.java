/*
 * Contract for customer calls: create, detail and update carry a token, while the status lookup
 * takes only an id and a language.
 */
package datamanager.repomanager.customer;

import datamanager.model.customer.CustomerNewInfo;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.customer.ResCustomerDetail;
import datamanager.model.customer.UpdatedCustomer;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ICustomerRepo {
    Observable<ResCustomerDetail> createCustomerReq(ReqCreateCustomer customerInfo, String token, String language);

    Observable<ResCustomerDetail> getCustomerDetail(String contentId, String token, String language);

    /**
     * Returns the unparsed body, so decoding the status is left to the caller.
     */
    Observable<ResponseBody> getCustomerStatus(String customerId, String language);

    Observable<UpdatedCustomer> updateCustomerInfo(CustomerNewInfo customerInfo, String token, String language);


}
