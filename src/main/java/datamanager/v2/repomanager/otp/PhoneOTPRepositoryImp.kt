/*
 * Sends and submits phone OTPs through the v2 API client, prefixing the token with "Bearer " for
 * the header argument. There is no retry or error parsing here.
 */
package datamanager.v2.repomanager.otp

import datamanager.v2.model.otp.phone.SubmitPhoneOTPRequest

import networkmanager.common.network.NetworkManager

class PhoneOTPRepositoryImp : PhoneOTPRepository {

    override suspend fun send(token: String?) {
        // A null token is interpolated as "Bearer null". Anything the client call throws reaches
        // the caller.
        NetworkManager.getApiClientV2().sendPhoneOTP("Bearer $token")
    }

    override suspend fun submit(token: String?, otp: SubmitPhoneOTPRequest?) {
        NetworkManager.getApiClientV2().submitPhoneOTP(otp, "Bearer $token")
    }
}
