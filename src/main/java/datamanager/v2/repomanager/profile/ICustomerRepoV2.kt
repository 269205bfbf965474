/*
 * Declares the Observable-based contract for creating, reading and updating a customer profile.
 */
package datamanager.v2.repomanager.profile

import datamanager.v2.model.profile.create.request.ReqProfile
import datamanager.v2.model.profile.create.response.ResCreateProfile
import datamanager.v2.model.profile.detail.response.ResProfileDetail
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import io.reactivex.Observable

interface ICustomerRepoV2 {

    fun createProfileReq(reqCreateCustomer: ReqProfile, token: String, lang: String):
            Observable<ResCreateProfile>

    /**
     * Takes lang before token, the reverse of createProfileReq, so positional callers must follow
     * each method's own order.
     */
    fun getCustomerDetail(customerId: String, lang: String, token: String):
            Observable<ResProfileDetail>

    fun updateProfileInfo(
        addressUpdate: ProfileAddressUpdate,
        token: String,
        customerID: String
    ): Observable<ResProfileDetail>
}
