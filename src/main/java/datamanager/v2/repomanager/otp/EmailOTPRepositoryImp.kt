/*
 * Sends and submits email OTPs through the v2 API client, prefixing the token with "Bearer " for
 * the header argument. There is no retry or error parsing here.
 */
package datamanager.v2.repomanager.otp

import datamanager.v2.model.otp.email.SubmitEmailOTPRequest

import networkmanager.common.network.NetworkManager

class EmailOTPRepositoryImp : EmailOTPRepository {

    override suspend fun send(token: String?) {
        // A null token is interpolated as "Bearer null". Anything the client call throws reaches
        // the caller.
        NetworkManager.getApiClientV2().sendEmailOTP("Bearer $token")
    }

    override suspend fun submit(token: String?, otp: SubmitEmailOTPRequest?) {
        NetworkManager.getApiClientV2().submitEmailOTP(otp, "Bearer $token")
    }
}
