package datamanager.v2.repomanager.profile

import datamanager.v2.model.profile.create.request.ReqProfile
import datamanager.v2.model.profile.create.response.ResCreateProfile
import datamanager.v2.model.profile.detail.response.ResProfileDetail
import datamanager.v2.model.profile.update.ProfileAddressUpdate
import em.n

interface ICustomerRepoV2 {

    /**
     * Creation takes token before lang, while detail lookup takes lang before token.
     */
    fun createProfileReq(reqCreateCustomer: ReqProfile, token: String, lang: String):
            n<ResCreateProfile>

    fun getCustomerDetail(customerId: String, lang: String, token: String):
            n<ResProfileDetail>

    /**
     * No lang parameter exists here; token and customer ID are the only values besides the body.
     */
    fun updateProfileInfo(
        addressUpdate: ProfileAddressUpdate,
        token: String,
        customerID: String
    ): n<ResProfileDetail>
}
