/*
 * Wraps the server side of passkey registration, sign-in and deletion, plus a per-user flag for a
 * one-time guide. Each ceremony has two halves. A start call returns options from the server, and
 * the caller has an authenticator produce a credential. One of the build methods then turns that
 * credential into a finish request, and the matching finish call posts it. There are two builder
 * pairs because credentials arrive either as FIDO2 objects holding raw bytes, which are
 * Base64-encoded here, or as library models whose fields are passed through unchanged. The class
 * keeps no state of its own, and every network call goes through the shared CloudHttp instance.
 */
package com.cloud.twofa.passkey.repository

import com.cloud.lib.biometricauth.webauthn.Base64Util
import com.cloud.lib.biometricauth.webauthn.model.AuthCredentialOptions
import com.cloud.lib.biometricauth.webauthn.model.CreateCredentialOptions
import com.cloud.lib.biometricauth.webauthn.model.CreatePublicKeyCredential
import com.cloud.lib.biometricauth.webauthn.model.GetPublicKeyCredential
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.GsonUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.LogUtils
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.passkey.request.DeletePasskeyRequest
import com.cloud.twofa.api.model.passkey.request.FinishRegisterPasskeyRequest
import com.cloud.twofa.api.model.passkey.request.FinishSignPasskeyRequest
import com.cloud.twofa.api.model.passkey.request.StartRegisterPasskeyRequest
import com.cloud.twofa.api.model.passkey.response.PasskeyResponse
import com.cloud.twofa.api.model.passkey.response.StartRegisterPasskeyResponse
import com.cloud.twofa.api.model.passkey.response.StartSignPasskeyResponse
import com.cloud.twofa.passkey.model.response.PasskeyDeviceResponse
import com.google.android.gms.fido.common.Transport
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import com.google.gson.reflect.TypeToken

/**
 * Has no fields or constructor parameters, so every instance behaves the same; the companion holds
 * only constants.
 */
class PasskeyRepository {

  companion object {
    /**
     * Log tag used by the builders when JSON serialization yields null.
     */
    private const val TAG = "PasskeyRepository"

    private const val API_VERSION = "v1"
    /**
     * Every endpoint below is built from this prefix, so the start-register URL resolves to
     * "v1/fido2/start-register"; changing API_VERSION moves all of them at once.
     */
    private const val URL_PREFIX = "$API_VERSION/fido2"

    // url for get started register passkey
    private const val URL_START_REGISTER_PASSKEY = "$URL_PREFIX/start-register"

    // url for finish register passkey
    private const val URL_FINISH_REGISTER_PASSKEY = "$URL_PREFIX/finish-register"
    /**
     * Fetched with GET and no parameters; each entry parses into PasskeyDeviceResponse.
     */
    private const val URL_PASSKEY_DEVICE_LIST = "$URL_PREFIX/credential-list"
    /**
     * Returns the credentials as PasskeyResponse items rather than the device model used above.
     */
    private const val URL_GET_ALL_PASSKEYS = "$URL_PREFIX/all-credentials"

    // url for start to login or sign in with passkey
    private const val URL_START_LOGIN_SIGN = "$URL_PREFIX/login-start-auth"
    /**
     * Starts an assertion by sending a passkeyType with GET, whereas the login variant above posts
     * a verifyToken.
     */
    private const val URL_START_SIGN_PASSKEY = "$URL_PREFIX/start-auth"
    /**
     * finishSignPasskey is the only method that posts here.
     */
    private const val URL_FINISH_SIGN_PASSKEY = "$URL_PREFIX/finish-authenticate"
    
    // url for delete passkey
    private const val URL_DELETE_PASSKEY = "$URL_PREFIX/del-credential"
    /**
     * A format template: the user's uid fills %s, so uid "42" gives the key
     * passkey_store_is_first_show_guide_uid_42, and each account keeps its own flag.
     */
    private const val KEY_IS_FIRST_SHOW_GUIDE = "passkey_store_is_first_show_guide_uid_%s"
  }

  /**
   * Decodes an options JSON string into the library's creation-options model; no validation
   * happens here.
   */
  fun parseCreateCredentialOptions(json: String): CreateCredentialOptions {
    return GsonUtils.fromJson(json, CreateCredentialOptions::class.java)
  }

  /**
   * Same as the creation parser, but targets the assertion-options model.
   */
  fun parseAuthCredentialOptions(json: String): AuthCredentialOptions {
    return GsonUtils.fromJson(json, AuthCredentialOptions::class.java)
  }

  /**
   * Sends the request's fields as GET parameters. The anonymous TypeToken subclass keeps the full
   * generic type InfoResponse<StartRegisterPasskeyResponse> at runtime, which Gson needs because
   * generics are erased; every call below relies on the same idiom.
   */
  suspend fun startRegisterPasskey(request: StartRegisterPasskeyRequest): ResponseHolder<StartRegisterPasskeyResponse> =
    CloudHttp.getInstance().get(
      URL_START_REGISTER_PASSKEY,
      params = request.toMap<String?>(),
      type = object : TypeToken<InfoResponse<StartRegisterPasskeyResponse>>() {}.type
    )

  /**
   * Posts the built registration request as a JSON body; the response payload is typed as Boolean.
   */
  suspend fun finishRegisterPasskey(request: FinishRegisterPasskeyRequest): ResponseHolder<Boolean> =
    CloudHttp.getInstance().postJson(
      URL_FINISH_REGISTER_PASSKEY,
      params = request.toMap<Any>(),
      type = object : TypeToken<InfoResponse<Boolean>>() {}.type
    )

  suspend fun getPasskeyDeviceList(): ResponseHolder<List<PasskeyDeviceResponse>> =
    CloudHttp.getInstance().get(
      URL_PASSKEY_DEVICE_LIST,
      type = object : TypeToken<InfoResponse<List<PasskeyDeviceResponse>>>() {}.type
    )

  suspend fun getPasskeyList(): ResponseHolder<List<PasskeyResponse>> =
    CloudHttp.getInstance().get(
      URL_GET_ALL_PASSKEYS,
      type = object : TypeToken<InfoResponse<List<PasskeyResponse>>>() {}.type
    )

  /**
   * Begins a sign-in assertion by posting verifyToken in a JSON body instead of using query
   * parameters.
   */
  suspend fun startLoginSign(verifyToken: String): ResponseHolder<StartSignPasskeyResponse> =
    CloudHttp.getInstance().postJson(
      URL_START_LOGIN_SIGN,
      params = mapOf("verifyToken" to verifyToken),
      type = object : TypeToken<InfoResponse<StartSignPasskeyResponse>>() {}.type
    )

  suspend fun startSignPasskey(passkeyType: String): ResponseHolder<StartSignPasskeyResponse> =
    CloudHttp.getInstance().get(
      URL_START_SIGN_PASSKEY,
      params = mapOf("passkeyType" to passkeyType),
      type = object : TypeToken<InfoResponse<StartSignPasskeyResponse>>() {}.type
    )

  /**
   * The response payload is untyped (Any), so no fields are parsed from it.
   */
  suspend fun finishSignPasskey(request: FinishSignPasskeyRequest): ResponseHolder<Any> =
    CloudHttp.getInstance().postJson(
      URL_FINISH_SIGN_PASSKEY,
      params = request.toMap<Any>(),
      type = object : TypeToken<InfoResponse<Any>>() {}.type
    )

  /**
   * Like the sign finish call, it posts a JSON body and leaves the response payload untyped.
   */
  suspend fun deletePasskey(request: DeletePasskeyRequest): ResponseHolder<Any> =
    CloudHttp.getInstance().postJson(
      URL_DELETE_PASSKEY,
      params = request.toMap<Any>(),
      type = object : TypeToken<InfoResponse<Any>>() {}.type
    )

  /**
   * Uses the credential's id, type and response fields as they are, with no Base64 encoding,
   * unlike the FIDO2 variant. Transports are fixed to ["internal"]. It returns null, after
   * logging, when GsonUtils.toJson yields null.
   */
  fun buildFinishRegisterRequestWithCredentialMgr(
    requestId: String,
    credential: CreatePublicKeyCredential
  ): FinishRegisterPasskeyRequest? {
    val clientDataJsonBase64Either = credential.response.clientDataJSON
    val attestationObjectBase64 = credential.response.attestationObject
    val transports = listOf("internal")
    val credentialJson = GsonUtils.toJson(
      FinishRegisterPasskeyRequest.ServerPublicKeyCredential(
        id = credential.id,
        type = credential.type,
        response = FinishRegisterPasskeyRequest.ServerPublicKeyCredential.Response(
          clientDataJsonBase64Either,
          attestationObjectBase64,
          transports
        )
      )
    )
    if (credentialJson != null) {
      return FinishRegisterPasskeyRequest(requestId, credentialJson)
    }
    LogUtils.e(TAG, "buildFinishRegisterRequestWithFido2 failed")
    return null
  }

  /**
   * Expects an attestation response. Any other response type makes the cast on the
   * attestationObject line throw ClassCastException instead of returning null.
   */
  fun buildFinishRegisterRequestWithFido2(
    requestId: String,
    credential: PublicKeyCredential
  ): FinishRegisterPasskeyRequest? {
    // The credential id is the Base64 form of rawId; a null rawId falls back to an empty array
    // instead of throwing.
    val credentialIdBase64 = Base64Util.encodeBase64(credential.rawId ?: kotlin.ByteArray(0))
    val clientDataJsonBase64Either = Base64Util.encodeBase64(credential.response.clientDataJSON)
    val attestationObjectBase64 =
      Base64Util.encodeBase64((credential.response as AuthenticatorAttestationResponse).attestationObject)
    val transports = listOf(Transport.INTERNAL.toString())
    // The type is fixed to the public-key credential type rather than read from the credential.
    val type = PublicKeyCredentialType.PUBLIC_KEY.toString()

    val credentialJson = GsonUtils.toJson(
      FinishRegisterPasskeyRequest.ServerPublicKeyCredential(
        id = credentialIdBase64,
        type = type,
        response = FinishRegisterPasskeyRequest.ServerPublicKeyCredential.Response(
          clientDataJsonBase64Either,
          attestationObjectBase64,
          transports
        )
      )
    )
    if (credentialJson != null) {
      return FinishRegisterPasskeyRequest(requestId, credentialJson)
    }
    LogUtils.e(TAG, "buildFinishRegisterRequestWithFido2 failed")
    return null
  }

  /**
   * Mirrors the FIDO2 registration builder for assertions. The response must be an
   * AuthenticatorAssertionResponse, or each cast below throws ClassCastException.
   */
  fun buildFinishSignRequestWithFido2(
    requestId: String,
    credential: PublicKeyCredential
  ): FinishSignPasskeyRequest? {
    val credentialIdBase64 = Base64Util.encodeBase64(credential.rawId ?: kotlin.ByteArray(0))
    val clientDataJsonBase64Either = Base64Util.encodeBase64(credential.response.clientDataJSON)
    val authenticatorDataBase64 =
      Base64Util.encodeBase64((credential.response as AuthenticatorAssertionResponse).authenticatorData)
    val signatureBase64 =
      Base64Util.encodeBase64((credential.response as AuthenticatorAssertionResponse).signature)
    // userHandle is optional, so a null handle stays null in the request instead of being encoded.
    val userHandleBase64 =
      (credential.response as AuthenticatorAssertionResponse).userHandle?.let {
        Base64Util.encodeBase64(
          it
        )
      }
    val type = PublicKeyCredentialType.PUBLIC_KEY.toString()

    val credentialJson = GsonUtils.toJson(
      FinishSignPasskeyRequest.ServerPublicKeyCredential(
        id = credentialIdBase64,
        type = type,
        response = FinishSignPasskeyRequest.ServerPublicKeyCredential.Response(
          clientDataJsonBase64Either,
          authenticatorDataBase64,
          signatureBase64,
          userHandleBase64,
        )
      )
    )
    if (credentialJson != null) {
      return FinishSignPasskeyRequest(requestId, credentialJson)
    }
    LogUtils.e(TAG, "buildFinishSignRequestWithFido2 failed")
    return null
  }

  /**
   * Copies the library credential's fields straight into the request with no encoding. The id
   * comes from rawId rather than id, and the type is read from the credential itself.
   */
  fun buildFinishSignRequestWithPasskey(
    requestId: String,
    credential: GetPublicKeyCredential
  ): FinishSignPasskeyRequest? {
    val clientDataJsonBase64Either = credential.response.clientDataJSON
    val authenticatorDataBase64 = credential.response.authenticatorData
    val signatureBase64 = credential.response.signature
    val userHandleBase64 = credential.response.userHandle
    val type = credential.type
    val credentialIdBase64 = credential.rawId

    val credentialJson = GsonUtils.toJson(
      FinishSignPasskeyRequest.ServerPublicKeyCredential(
        id = credentialIdBase64,
        type = type,
        response = FinishSignPasskeyRequest.ServerPublicKeyCredential.Response(
          clientDataJsonBase64Either,
          authenticatorDataBase64,
          signatureBase64,
          userHandleBase64,
        )
      )
    )
    if (credentialJson != null) {
      return FinishSignPasskeyRequest(requestId, credentialJson)
    }
    LogUtils.e(TAG, "buildFinishSignRequestWithPasskey failed")
    return null
  }


  /**
   * Returns true until recordFirstShowGuide stores false for the same uid, because true is the
   * default for a missing key. With no signed-in user, uid.orEmpty() makes all such calls share
   * one key.
   */
  fun isFirstShowGuide(): Boolean {
    return LocalStore.getInstance().getBoolean(
      KEY_IS_FIRST_SHOW_GUIDE.format(UserManager.getInstance().getUser()?.uid.orEmpty()),
      true
    )
  }

  /**
   * Must run while the same user is signed in; otherwise the false flag lands under a different
   * key than the one isFirstShowGuide reads.
   */
  fun recordFirstShowGuide() {
    LocalStore.getInstance()
      .put(KEY_IS_FIRST_SHOW_GUIDE.format(UserManager.getInstance().getUser()?.uid.orEmpty()), false)
  }
}
