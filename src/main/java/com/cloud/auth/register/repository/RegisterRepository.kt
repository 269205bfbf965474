/*
 * Wraps the server calls used during sign-up. Direct endpoints go through CloudHttp.instance and
 * return ResponseHolder<T>. Each one passes a Gson type for InfoResponse<T> so the generic
 * response body can be parsed. Calls that need the two-factor module look up a navigator from the
 * given Context and delegate to it. Those calls return null when no navigator is found. The class
 * keeps no state, so calls share nothing between them.
 */
package com.cloud.auth.register.repository

import android.content.Context
import auth.twofa.TwoFaNavigatorLocator
import com.cloud.auth.register.model.request.RegisterRequest
import com.cloud.auth.register.model.response.PreVerifyRegisterResponse
import com.cloud.auth.register.model.response.RegisterResponse
import com.cloud.auth.register.model.response.VerifyRegisterResponse
import com.cloud.lib.common.auth.dto.UserDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.verify.request.SendEmailRequest
import com.cloud.twofa.api.model.verify.request.SendSMSRequest
import com.cloud.twofa.api.model.verify.response.AuthenticatorStatusResponse
import com.cloud.twofa.api.model.verify.response.EmailResponse
import com.cloud.twofa.api.model.verify.response.SMSResponse
import com.google.gson.reflect.TypeToken

class RegisterRepository {

    /**
     * Endpoint paths handed to CloudHttp. URL_USER is read with GET and the other three are posted
     * as JSON.
     */
    companion object {
        private const val URL_REGISTER = "v1/user/register-v3"
        private const val URL_USER = "v1/user"
        private const val URL_PRE_VERIFY_REGISTER = "v1/risk/pre-verify-register"
        private const val URL_VERIFY_REGISTER = "v1/risk/verify-register"
    }

    suspend fun getUserInfo(): ResponseHolder<UserDto> {
        // The anonymous TypeToken subclass keeps the full generic type InfoResponse<UserDto>,
        // which a plain class literal would lose to erasure.
        val type = object : TypeToken<InfoResponse<UserDto>>() {}.type
        return CloudHttp.instance.get(URL_USER, type = type)
    }

    suspend fun getAuthenticatorStatus(context: Context): ResponseHolder<AuthenticatorStatusResponse>? {
        // If no navigator is found for this context, the method returns null instead of making a
        // request, so callers must handle null.
        val navigator = TwoFaNavigatorLocator.findNavigator(context)
        return navigator?.getAuthenticatorStatus()
    }

    suspend fun preVerifyRegister(
        email: String,
        validate: String,
        challenge: String,
        seccode: String
        ): ResponseHolder<PreVerifyRegisterResponse> {
        // The captcha fields validate, challenge and seccode are passed through unchanged,
        // alongside the email.
        val params = mapOf(
            "email" to email,
            "validate" to validate,
            "challenge" to challenge,
            "seccode" to seccode
        )
        val type = object : TypeToken<InfoResponse<PreVerifyRegisterResponse>>() {}.type
        return CloudHttp.instance.postJson(URL_PRE_VERIFY_REGISTER, type = type, params = params)
    }

    suspend fun verifyRegister(
        verifyToken: String,
        verifyCode: String,
        isVerifyEmail: Boolean,
        email: String? = null,
        phone: String? = null
    ): ResponseHolder<VerifyRegisterResponse> {
        // The flag picks the channel. For example, isVerifyEmail=false with phone "5551234567"
        // sends verifyToken, verifyType=SMS, verifyCode, areaCode=90 and phone=5551234567. In that
        // case the email argument is ignored.
        val verifyType = if (isVerifyEmail) "EMAIL" else "SMS"
        val params = mutableMapOf(
            "verifyToken" to verifyToken,
            "verifyType" to verifyType,
            "verifyCode" to verifyCode
        )
        if (isVerifyEmail) {
            // A null email or phone is sent as an empty string rather than left out, so the chosen
            // channel's key is always present.
            params["email"] = email ?: ""
        } else {
            // The area code is fixed whatever phone number is given.
            params["areaCode"] = "90"
            params["phone"] = phone ?: ""
        }
        val type = object : TypeToken<InfoResponse<VerifyRegisterResponse>>() {}.type
        return CloudHttp.instance.postJson(URL_VERIFY_REGISTER, type = type, params = params)
    }

    suspend fun sendEmailCode(context: Context, request: SendEmailRequest): ResponseHolder<EmailResponse>? {
        // Uses the same navigator lookup as getAuthenticatorStatus and returns null when no
        // navigator exists.
        val navigator = TwoFaNavigatorLocator.findNavigator(context)
        return navigator?.sendEmailCode(request)
    }

    suspend fun sendSMSCode(context: Context, request: SendSMSRequest): ResponseHolder<SMSResponse>? {
        val navigator = TwoFaNavigatorLocator.findNavigator(context)
        return navigator?.sendSMSCode(request)
    }

    suspend fun register(params: RegisterRequest): ResponseHolder<RegisterResponse> {
        val type = object : TypeToken<InfoResponse<RegisterResponse>>() {}.type
        // The request is flattened by toMap() into the JSON body params.
        return CloudHttp.instance.postJson(URL_REGISTER, type = type, params = params.toMap())
    }
}
